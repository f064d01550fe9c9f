/*
 * Abstract runtime type for an access privilege, kept as one shared instance with a qualified name
 * in the access-control namespace and a fixed unique id. The TSTypeMap annotation gives its type
 * value in the systemEnums package, with the value class set to unknown and an empty value-class
 * package.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Системный тип "Право Доступа".
 *
 */
@TSTypeMap(tsValueClass = "unknown", tsTypeValue = "accessPrivilegeG5Type",
        tsValueClassPackage = "", tsTypeValuePackage = "Types/systemEnums")
public final class AccessPrivilegeG5Type extends G5SimpleType {

    private static final QNames TYPE_NAMES = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL,
            "AccessPrivilege",
            "ПравоДоступа");

    public static final AccessPrivilegeG5Type INSTANCE = new AccessPrivilegeG5Type();

    private AccessPrivilegeG5Type() {
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAMES;
    }

    @Override
    public String getUniqueId() {
        return "#Privilege";
    }
}
