package com.ralrolia.common.validator.group;

/**
 * 腾讯云 Group
 *
 */
public interface QcloudGroup {
}
