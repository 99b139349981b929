/*
 * Holds constant key strings for cloud storage and FTP configuration.
 */
package com.ralrolia.common.utils;

/**
 * 配置关键KEY
 *
 */
public class ConfigConstant {

	/**
	 * 云存储配置KEY
	 */
	public final static String  CLOUD_STORAGE_CONFIG_KEY = "CLOUD_STORAGE_CONFIG_KEY";

	public final static String  FTP_CONFIG_KEY = "ftp";
}
