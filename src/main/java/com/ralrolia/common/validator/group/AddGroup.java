package com.ralrolia.common.validator.group;

/**
 * 添加数据 Group
 *

 */
public interface AddGroup {
}
