/*
 * Stamps audit fields when MyBatis-Plus persists entities. Inserts get createdDate, plus site and
 * createdBy taken from the logged-in Shiro user's SysUserEntity. Updates get only updatedDate. The
 * two hooks share nothing but the logger.
 */
package com.ralrolia.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.ralrolia.modules.sys.entity.SysUserEntity;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.shiro.SecurityUtils;
import org.springframework.stereotype.Component;

/**
 * 配置类
 * 自动填充 时间、工厂、创建人
 */
@Component
public class MyMetaObjectHandler implements MetaObjectHandler {
    private Logger logger = LogManager.getLogger(this.getClass());

    /**
     * Site and createdBy come from the logged-in Shiro subject's SysUserEntity; with no principal
     * only the time is filled.
     */
    @Override
    public void insertFill(MetaObject metaObject) {

        // 用户信息
        SysUserEntity user = (SysUserEntity) SecurityUtils.getSubject().getPrincipal();

        logger.info("start insert fill ....");
        // The creation time is filled before the user check, so inserts with no principal still
        // get a date.
        this.strictInsertFill(metaObject, "createdDate", Date.class, new Date());
        if (user != null) {
            this.strictInsertFill(metaObject, "site", String.class,user.getSite());
            this.strictInsertFill(metaObject, "createdBy", String.class, user.getUserDisplay());
        }

    }

    @Override
    public void updateFill(MetaObject metaObject) {

        logger.info("start update fill ....");
        // No user fields are filled on update, so this path needs no logged-in subject.
        this.strictUpdateFill(metaObject, "updatedDate", Date.class, new Date());

    }
}
