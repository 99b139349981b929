/*
 * Spring MVC controller that answers GET requests with view names for the login page and the PDA
 * screens. Most PDA tool operation pages copy the menuId request parameter into the model before
 * returning their template. The public menu page also passes titleName. The login, base and SAP
 * pages take no parameters and add no model data.
 */
package com.ralrolia.modules.app.controller;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 页面 获取
 *
 */
@Controller
public class PageController {

    @GetMapping("/login")
    public String login(){
        return "login";
    }

    @GetMapping("/pda/pdaBase")
    public String getPdaBase(){
        return "pdaBase";
    }

    /**
     * pda 公共页面
     */
    @GetMapping("/pda/publicMenu")
    public String getPublicMenu(String titleName,Long menuId,Model model){
        // menuId is bound as Long here, so non-numeric text fails conversion before this method
        // runs, unlike the String menuId of the tool pages. Either value is null in the model when
        // the request omits it, since neither parameter is required.
        model.addAttribute("titleName", titleName);
        model.addAttribute("menuId", menuId);
        return "/pda/publicMenu";
    }
    /**
     *1.	入库
     */
    @GetMapping("/pda/warehousing")
    public String getWarehousing(String menuId, Model model){
        // menuId is taken as raw text, and the attribute is null when the request omits it; the
        // same holds for each tool page below.
        model.addAttribute("menuId", menuId);
        // The view name toolWarehousing differs from the /pda/warehousing request path, unlike the
        // other tool pages, whose view matches their URL.
        return "/pda/toolWarehousing";
    }
    /**
     *2.	维修出库
     */
    @GetMapping("/pda/toolRepair")
    public String getToolRepair(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolRepair";
    }
    /**
     *2.1	维修退库
     */
    @GetMapping("/pda/toolRepairReturn")
    public String getToolRepairReturn(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolRepairReturn";
    }
    /**
     * 3.	借出
     */
    @GetMapping("/pda/toolBorrowing")
    public String getToolBorrowing(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolBorrowing";
    }
    /**
     * 3.1	归还
     */
    @GetMapping("/pda/toolBorrowingReturn")
    public String getToolBorrowingReturn(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolBorrowingReturn";
    }
    /**
     * 4.	同库移库
     */
    @GetMapping("/pda/toolMoveLibrary")
    public String getToolMoveLibrary(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolMoveLibrary";
    }
    /**
     * 5.	出库
     */
    @GetMapping("/pda/toolOutOfLibrary")
    public String getToolOutOfLibrary(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolOutOfLibrary";
    }
    /**
     * 6.	工具报废
     */
    @GetMapping("/pda/toolScrap")
    public String getToolScrap(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolScrap";
    }
    /**
     * 7.	工具已报废
     */
    @GetMapping("/pda/toolScrapped")
    public String getToolScrapped(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolScrapped";
    }
    /**
     * 8.   领用
     */
    @GetMapping("/pda/toolRequisition")
    public String getToolRequisition(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolRequisition";
    }
    /**
     * 9.   归还
     */
    @GetMapping("/pda/toolRequisitionReturn")
    public String getToolRequisitionReturn(String menuId,Model model){
        model.addAttribute("menuId", menuId);
        return "/pda/toolRequisitionReturn";
    }
    /**
     * pda sap 物料信息查询
     */
    @GetMapping("/pda/sap/sapPartLocation")
    public Object sapPartLocation(){
        return "/pda/sap/sap_part_location";
    }
}
