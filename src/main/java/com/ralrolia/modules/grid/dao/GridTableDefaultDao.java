/*
 * Maps GridTableDefault rows through MyBatis-Plus. BaseMapper supplies the generic insert, select,
 * update and delete calls, and each added method takes one GridTableDefaultQuery as its filter.
 */
package com.ralrolia.modules.grid.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.grid.entity.GridTableDefault;
import com.ralrolia.modules.grid.query.GridTableDefaultQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface GridTableDefaultDao extends BaseMapper<GridTableDefault> {
    /**
     * MyBatis returns an empty list, not null, when no row matches.
     */
    List<GridTableDefault> getTableDefaultListLanguage(GridTableDefaultQuery gridTableDefaultQuery);

    List<GridTableDefault> getMenuTableList(GridTableDefaultQuery gridTableDefaultQuery);

    List<String> getCurrentMenuNameByCon(GridTableDefaultQuery gridTableDefaultQuery);
}
