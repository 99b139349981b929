/*
 * Declares the operations on default grid column layouts for a function and table: batch save with
 * language entries, plain and multilingual lookups, removal by function, and the localized menu
 * name.
 */
package com.ralrolia.modules.grid.service;

import com.ralrolia.modules.grid.entity.GridTableDefault;
import com.ralrolia.modules.grid.query.GridTableDefaultQuery;

import java.util.List;

public interface GridTableDefaultService {
   public void saveTableDefaultList(List<GridTableDefault> gridTableDefault);
   List<GridTableDefault> getTableDefaultList(GridTableDefault gridTableDefault);
   // 字段多语言
   List<GridTableDefault> getTableDefaultListLanguage(GridTableDefaultQuery gridTableDefaultQuery);

   /**
    * Implementations delete by the function id alone.
    */
   public void removerDefault(GridTableDefaultQuery gridTableDefault);

   // 查询menu下面的功能节点表格列-多语言
   List<GridTableDefault> getMenuTableList(GridTableDefaultQuery gridTableDefaultQuery);
   // 根据菜单condition查询菜单名称多语言
   String getCurrentMenuNameByLanguage(GridTableDefaultQuery gridTableDefaultQuery);
}
