/*
 * Defines the abstract built-in type 'PrivilegeOnElement' as a single shared instance, with names
 * in English and Russian under the access control namespace. The TSTypeMap annotation maps it to
 * the 'privilegeOnElementG5Type' value in 'Types/systemEnums'.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Определяемый тип 'ПравоНаЭлемент'
 */
@TSTypeMap(tsValueClass = "unknown", tsValueClassPackage = "", tsTypeValue = "privilegeOnElementG5Type", tsTypeValuePackage = "Types/systemEnums")
public final class PrivilegeOnElementG5Type extends G5SimpleType {

    private static final QNames TYPE_NAMES = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "PrivilegeOnElement", "ПравоНаЭлемент");

    public static final PrivilegeOnElementG5Type INSTANCE = new PrivilegeOnElementG5Type();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private PrivilegeOnElementG5Type() {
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
        return "#PrivilegeOnElement";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base set holds only AccessPrivilegeG5Type, so an element privilege is also treated
        // as an access privilege.
        return AccessPrivilegeG5Type.INSTANCE.asTypeSet();
    }
}
