/*
 * Defines the identity type with only its STD_USERS qualified names and unique id. It overrides no
 * assignability check and carries no @TSTypeMap.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IdentityG5Type extends G5SimpleType {

    public static final IdentityG5Type INSTANCE = new IdentityG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(UsersObjectG5ProjectType.STD_USERS, "Identity", "ИдАутентификации");

    /**
     * A private constructor, so INSTANCE is the only instance that can be made through normal
     * code.
     */
    private IdentityG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Identity";
    }
}
