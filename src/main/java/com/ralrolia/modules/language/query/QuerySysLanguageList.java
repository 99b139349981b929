/*
 * Language list search parameter; inherits all SysLanguageList fields and adds none.
 */
package com.ralrolia.modules.language.query;

import com.ralrolia.modules.language.entity.SysLanguageList;

public class QuerySysLanguageList extends SysLanguageList {
}
