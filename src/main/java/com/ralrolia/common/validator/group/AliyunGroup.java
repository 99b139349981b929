package com.ralrolia.common.validator.group;

/**
 * 阿里云 Group
 *
 */
public interface AliyunGroup {
}
