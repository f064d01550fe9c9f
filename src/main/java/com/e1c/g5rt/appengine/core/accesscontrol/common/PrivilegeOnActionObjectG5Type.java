/*
 * Defines the abstract built-in type 'PrivilegeOnAction.Object' as a single shared instance. Its
 * English and Russian names sit under the access control namespace, and its only base type is the
 * access privilege type.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/** Определяемый тип 'ПравоНаДействие.Объект' */
public final class PrivilegeOnActionObjectG5Type extends G5SimpleType {

    private static final QNames TYPE_NAMES = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "PrivilegeOnAction.Object", "ПравоНаДействие.Объект");

    /** Определяемый тип 'ПравоНаДействие.Объект' */
    public static final PrivilegeOnActionObjectG5Type INSTANCE = new PrivilegeOnActionObjectG5Type();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private PrivilegeOnActionObjectG5Type() {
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
        return "#AccessPrivilege";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base set holds only AccessPrivilegeG5Type, so type checks treat this type as a kind
        // of access privilege.
        return AccessPrivilegeG5Type.INSTANCE.asTypeSet();
    }
}
