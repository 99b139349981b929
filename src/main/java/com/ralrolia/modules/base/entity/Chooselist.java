/*
 * Serializable record of nine string and number fields; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString, and the field names become the property names.
 */
package com.ralrolia.modules.base.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Chooselist implements Serializable {
    private Double tagno;
    private String description;
    private String sqlcode;
    private String caption1;
    private String caption2;
    private String caption3;
    private String caption4;
    private String fieldname1;
    private String fieldname2;
    private static final long serialVersionUID = 1L;
}
