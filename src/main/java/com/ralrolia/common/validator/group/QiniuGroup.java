package com.ralrolia.common.validator.group;

/**
 * 七牛云 Group
 *

 */
public interface QiniuGroup {
}
