/*
 * Declares the operations on a user's own grid column settings: filtered and multilingual lookups,
 * save or update of a column list, removal by function, and the localized menu name.
 */
package com.ralrolia.modules.grid.service;

import com.ralrolia.modules.grid.entity.GridTableUser;
import com.ralrolia.modules.grid.query.GridTableUserQuery;

import java.util.List;

public interface GridTableUserService {
  List<GridTableUser> getTableUserList(GridTableUser gridTableUser);
  public void saveGridTableUserList(List<GridTableUser> gridTableUsers);

  public void updateTableUser(List<GridTableUser> gridTableUserList);
  List<GridTableUser> getTableUserListLanguage(GridTableUserQuery gridTableUser);

  public void removerDefault(GridTableUserQuery gridTableUser);
  String getCurrentMenuNameByLanguage(GridTableUserQuery gridTableUser);

}
