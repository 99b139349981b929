/*
 * Holds one work center record as plain fields. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString. No field is validated or tied to another.
 */
package com.ralrolia.modules.app.entity;

import lombok.Data;

import java.util.Date;

@Data
public class WorkCenter {
        private String site;

        /**
         * 工作中心号
         */
        private String workcenterno;

        /**
         * 工作中心描述
         */
        private String workcenterdesc;

        /**
         * 工作中心类型
         */
        private String workcentertypeDb;

        /**
         * 工作中心类型
         */
        private String workcentertype;

        /**
         * 平均生产率，单元时间内的产出
         */
        private Double averagecapacity;

        /**
         * 效率系数
         */
        private Double efficiency;

        /**
         * 利用系数
         */
        private Double utilization;

        /**
         * 产能计划设置
         */
        private String capacitytypeDb;

        /**
         * 产能计划设置
         */
        private String capacitytype;

        /**
         * 生产率单位
         */
        private String umid;

        /**
         * 状态
         */
        private String active;

        /**
         * 备注说明
         */
        private String remark;

        /**
         * 创建时间
         */
        private Date createddate;

        /**
         * 生产线
         */
        private String prolineno;

        /**
         * 是否可新建卷flag
         */
        private String cancreatenewrollflag;

        /**
         * 需要内插flag
         */
        private String needsetupflag;

}
