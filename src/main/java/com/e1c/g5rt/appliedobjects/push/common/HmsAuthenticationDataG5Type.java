/*
 * Declares the Hms authentication data type as a simple type with one shared instance, a bilingual
 * qualified name and a fixed unique id. Its base type is
 * DeliverableNotificationAuthenticationDataG5Type.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип "ДанныеАутентификацииHms".
 */
public class HmsAuthenticationDataG5Type extends G5SimpleType {

    public static final HmsAuthenticationDataG5Type INSTANCE = new HmsAuthenticationDataG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
        "HmsAuthenticationData",
        "ДанныеАутентификацииHms"
    );

    /**
     * Private so that INSTANCE, listed in the provider's SERVER_TYPES, stays the only object of
     * this type.
     */
    private HmsAuthenticationDataG5Type() {}

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() { 
        return "Std::HmsAuthenticationData";
    }
    
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Uses the same base as the Fcm type: the shared authentication data instance, turned into
        // a set by asTypeSet.
        return DeliverableNotificationAuthenticationDataG5Type.INSTANCE.asTypeSet();
    }

}
