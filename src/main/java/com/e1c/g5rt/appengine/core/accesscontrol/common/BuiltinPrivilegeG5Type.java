/*
 * Enum type listing the built-in privileges. Its items are the enum's cached constants, its base
 * type is the system privilege type, and it has a qualified name in the access-control namespace
 * and a fixed unique id. TSTypeMap ties it to the BuiltinPrivilegeG5Enum value class in the
 * systemEnums package.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

/**
 * Перечисления встроенных(Базовых) привилегий для {@link com.e1c.g5rt.appengine.core.accesscontrol.common}
 *
 */
@TSTypeMap(tsValueClass = "BuiltinPrivilegeG5Enum", tsTypeValue = "builtinPrivilegeG5Type",
        tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class BuiltinPrivilegeG5Type extends SystemPrivilegeG5EnumType {

    public static final QNames TYPE_NAME = QNames.create(
            AccessControlCommonConstants.STD_ACCESSCONTROL,
            "BuiltinPrivilege",
            "ВстроенноеПраво"
    );

    public static final BuiltinPrivilegeG5Type INSTANCE = new BuiltinPrivilegeG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::BuiltinPrivilege";
    }

    @Override
    public List<? extends BuiltinPrivilegeG5Enum> getItems() {
        // Returns the same shared list on every call instead of a new copy of the enum values.
        return BuiltinPrivilegeG5Enum.cachedValues();
    }

    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        // The base is taken as a type set from the system privilege type's instance, placing
        // built-in privileges under system privileges.
        return SystemPrivilegeG5Type.INSTANCE.asTypeSet();
    }
}
