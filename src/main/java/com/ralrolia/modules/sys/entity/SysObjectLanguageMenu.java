/*
 * Maps table sys_object_language_menu; Lombok generates accessors and both constructors, the
 * all-args one taking languageCode, menuId and languageValue in field order.
 */
package com.ralrolia.modules.sys.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 对象多语言 (SysObjectLanguage)
 *
 */
@TableName("sys_object_language_menu")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysObjectLanguageMenu {
    private String languageCode;
    private String menuId; // 菜单ID
    private String languageValue;

}
