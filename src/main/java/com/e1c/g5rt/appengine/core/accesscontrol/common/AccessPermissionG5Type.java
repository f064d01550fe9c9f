/*
 * Final runtime type for an access permission, kept as one shared instance with a qualified name
 * in the access-control namespace and a fixed unique id. It also publishes a public maximum length
 * for access descriptor hashes.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Системный тип "Разрешение Доступа".
 *
 */
public final class AccessPermissionG5Type extends G5SimpleType {

    public static final int ACCESS_DESCRIPTOR_HASH_MAX_LENGTH = 32;
    private static final QNames TYPE_NAMES = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL,
            "AccessPermission",
            "РазрешениеДоступа");
    public static final AccessPermissionG5Type INSTANCE = new AccessPermissionG5Type();

    private AccessPermissionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAMES;
    }

    @Override
    public String getUniqueId() {
        // The id uses the descriptor wording while the type names say permission; both refer to
        // this same type.
        return "Std::AccessDescriptor";
    }
}
