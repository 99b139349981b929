package com.ralrolia.common.validator.group;

import jakarta.validation.GroupSequence;

/**
 * 定义Group执行顺序
 *
 */
@GroupSequence({AddGroup.class, UpdateGroup.class})
public interface Group {

}
