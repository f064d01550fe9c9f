/*
 * Declares the singleton simple type for Apns authentication data, named in English and Russian
 * under the deliverable-notifications namespace and identified by a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class ApnsAuthenticationDataG5Type extends G5SimpleType {
    public final static ApnsAuthenticationDataG5Type INSTANCE = new ApnsAuthenticationDataG5Type();

    public final static QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "ApnsAuthenticationData",
                          "ДанныеАутентификацииApns");

    private ApnsAuthenticationDataG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ApnsAuthenticationData";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Derives this type from the abstract notification authentication-data type by returning
        // that singleton's type set as its base types.
        return DeliverableNotificationAuthenticationDataG5Type.INSTANCE.asTypeSet();
    }

}
