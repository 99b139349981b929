/*
 * Holds one supplier record as plain fields. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.ralrolia.modules.app.entity;

import lombok.Data;

import java.util.Date;

@Data
public class Supplier {
        private String supplierid;
        private String site;
        private String suppliername;
        private String taxcode;
        private String faxno;
        private String phoneno;
        private String contact;
        private String address;
        private String paymentterm;
        private String deliveryterm;
        private String buyer;
        private String currency;
        private String suppliergroup;
        private String abc;
        /**
         * The field is a String rather than a boolean, so nothing here restricts which values are
         * accepted.
         */
        private String active;
        private Date createdate;
        private String bankname;
        private String bankaccount;
        private String taxno;
        private String email;
        private String memo;

}
