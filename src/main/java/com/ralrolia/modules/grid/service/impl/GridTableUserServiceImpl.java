/*
 * Keeps each user's own grid column settings, keyed by user, function, table and column prop.
 * Saving uses the first element to decide whether that user already has rows for the table: if so,
 * each element updates its matching row; otherwise the whole list is inserted. Reads filter on
 * whichever keys are set, and removal clears a function for all users.
 */
package com.ralrolia.modules.grid.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.grid.dao.GridTableUserDao;
import com.ralrolia.modules.grid.entity.GridTableUser;
import com.ralrolia.modules.grid.query.GridTableUserQuery;
import com.ralrolia.modules.grid.service.GridTableUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("gridTableUser")
public class GridTableUserServiceImpl extends ServiceImpl<GridTableUserDao, GridTableUser> implements GridTableUserService {

    @Autowired
    private GridTableUserDao gridTableUserDao;

    @Override
    public void saveGridTableUserList(List<GridTableUser> gridTableUsers) {
        // An empty list does nothing.
        if (gridTableUsers.size() > 0) {
            // The first element's user, function and table ids stand for the whole list, so all
            // elements are expected to share them.
            GridTableUser gridTableUser = gridTableUsers.get(0);
            List<GridTableUser> gridTableUserList = lambdaQuery()
                    .eq(GridTableUser::getUserId, gridTableUser.getUserId())
                    .eq(GridTableUser::getFunctionId, gridTableUser.getFunctionId())
                    .eq(GridTableUser::getTableId, gridTableUser.getTableId())
                    .orderByAsc(GridTableUser::getSortLv)
                    .list();
            if (gridTableUserList.size() > 0) {
                // Each element updates only the row with its own column prop; an element whose
                // column has no stored row matches nothing and is not inserted here.
                for (GridTableUser tableUser : gridTableUsers) {
                    boolean update = lambdaUpdate()
                            .eq(GridTableUser::getUserId, tableUser.getUserId())
                            .eq(GridTableUser::getFunctionId, tableUser.getFunctionId())
                            .eq(GridTableUser::getTableId, tableUser.getTableId())
                            .eq(GridTableUser::getColumnProp, tableUser.getColumnProp())
                            .update(tableUser);
                    System.out.println(update);
                }
            } else {
                this.saveBatch(gridTableUsers);
            }
        }
    }

    /**
     * A null key or a null status drops that condition; rows are ordered by sort level ascending.
     */
    @Override
    public List<GridTableUser> getTableUserList(GridTableUser gridTableUser) {
        return lambdaQuery()
                .eq(gridTableUser.getUserId() != null, GridTableUser::getUserId, gridTableUser.getUserId())
                .eq(gridTableUser.getFunctionId() != null, GridTableUser::getFunctionId, gridTableUser.getFunctionId())
                .eq(gridTableUser.getTableId() != null, GridTableUser::getTableId, gridTableUser.getTableId())
                .eq(gridTableUser.getStatus() != null, GridTableUser::getStatus, gridTableUser.getStatus())
                .orderByAsc(GridTableUser::getSortLv)
                .list();
    }
    @Override
    public void updateTableUser(List<GridTableUser> gridTableUserList) {
        // Matches on user, function and table but not on column prop, so each element is written
        // over every column row of that table; with several elements, the fields set by the last
        // one remain.
        for (GridTableUser gridTableUser: gridTableUserList) {
            lambdaUpdate()
                    .eq(gridTableUser.getUserId() != null, GridTableUser::getUserId, gridTableUser.getUserId())
                    .eq(gridTableUser.getFunctionId() != null, GridTableUser::getFunctionId, gridTableUser.getFunctionId())
                    .eq(gridTableUser.getTableId() != null, GridTableUser::getTableId, gridTableUser.getTableId())
                    .update(gridTableUser);
        }
    }

    @Override
    public List<GridTableUser> getTableUserListLanguage(GridTableUserQuery gridTableUserQuery) {
        return gridTableUserDao.getTableUserListLanguage(gridTableUserQuery);
    }

    @Override
    public void removerDefault(GridTableUserQuery gridTableUser) {
        // Deletes the rows of every user for the function id, not only one user's rows.
        lambdaUpdate()
                .eq(GridTableUser :: getFunctionId, gridTableUser.getFunctionId())
                .remove();
    }

    @Override
    public String getCurrentMenuNameByLanguage(GridTableUserQuery gridTableUser) {
        // Only the first result is returned; an empty result makes get(0) throw.
        List<String> resultList = gridTableUserDao.getCurrentMenuNameByCon(gridTableUser);
        return resultList.get(0);
    }
}
