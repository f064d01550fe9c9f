/*
 * Defines the abstract built-in type 'SystemPrivilege', the common base for system privilege enum
 * types, as a single shared instance. It derives from the access privilege type and is mapped to
 * 'systemPrivilegeG5Type' in 'Types/systemEnums' through TSTypeMap.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/** Определяемый тип 'СистемноеПраво' - базовый тип для {@link SystemPrivilegeG5EnumType} системных ограничений */
@TSTypeMap(tsValueClass = "unknown", tsValueClassPackage = "", tsTypeValue = "systemPrivilegeG5Type", tsTypeValuePackage = "Types/systemEnums")
public final class SystemPrivilegeG5Type extends G5SimpleType {

    private static final QNames TYPE_NAMES = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "SystemPrivilege", "СистемноеПраво");

    public static final SystemPrivilegeG5Type INSTANCE = new SystemPrivilegeG5Type();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private SystemPrivilegeG5Type() {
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
        return "#SystemPrivilege";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The only base type is AccessPrivilegeG5Type, so system privileges count as access
        // privileges.
        return AccessPrivilegeG5Type.INSTANCE.asTypeSet();
    }
}
