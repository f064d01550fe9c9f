/*
 * Base for enum types whose items are narrowed to system privileges.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5EnumType;

import java.util.List;

public abstract class SystemPrivilegeG5EnumType extends G5EnumType {

    @Override
    public abstract List<? extends ISystemPrivilege> getItems();
}
