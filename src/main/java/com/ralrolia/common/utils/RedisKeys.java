/*
 * Builds Redis key names by prefixing, e.g. key "a" becomes "sys:config:a".
 */
package com.ralrolia.common.utils;

/**
 * Redis所有Keys
 *
 */
public class RedisKeys {

    public static String getSysConfigKey(String key){
        return "sys:config:" + key;
    }
}
