/*
 * Abstract base runtime type for an object access key. Besides its name and id, it publishes a
 * type set pairing itself with the privilege-on-action-object type.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Базовый тип для ключа доступа к объекту.
 *
 */
public class AccessKeyObjectG5Type extends G5SimpleType {

    public static final AccessKeyObjectG5Type INSTANCE = new AccessKeyObjectG5Type();

    public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL,
            "AccessKey.Object",
            "КлючДоступа.Объект");

    /**
     * Static fields initialise top to bottom, so INSTANCE is already non-null here. Moving this
     * field above INSTANCE would put null into the set.
     */
    public static final G5TypeSet KEYS_TYPES = G5TypeSet.typeSet(
            INSTANCE,
            PrivilegeOnActionObjectG5Type.INSTANCE
    );

    private AccessKeyObjectG5Type() {
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::AccessKey";
    }
}
