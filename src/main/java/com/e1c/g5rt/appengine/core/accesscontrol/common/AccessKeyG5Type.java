/*
 * Abstract runtime type for an access key, held as one shared instance with a qualified name in
 * the access-control namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Системный тип "Ключ Доступа".
 *
 */
public class AccessKeyG5Type extends G5SimpleType {

    public static final AccessKeyG5Type INSTANCE = new AccessKeyG5Type();

    public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL,
            "AccessKey",
            "КлючДоступа");

    private AccessKeyG5Type() {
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
        // Unlike the neighbouring types, this id has no Std:: prefix.
        return "AccessKeyMngr";
    }
}
