/*
 * Maps GridTableUser rows through MyBatis-Plus in the same way as GridTableDefaultDao: BaseMapper
 * supplies the generic calls, and the two added queries each take one GridTableUserQuery as their
 * filter.
 */
package com.ralrolia.modules.grid.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.grid.entity.GridTableUser;
import com.ralrolia.modules.grid.query.GridTableUserQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * The annotations are in a different order from GridTableDefaultDao, which has no effect.
 */
@Mapper
@Repository
public interface GridTableUserDao extends BaseMapper<GridTableUser> {
    List<GridTableUser> getTableUserListLanguage(GridTableUserQuery gridTableUserQuery);

    List<String> getCurrentMenuNameByCon(GridTableUserQuery gridTableUserQuery);
}
