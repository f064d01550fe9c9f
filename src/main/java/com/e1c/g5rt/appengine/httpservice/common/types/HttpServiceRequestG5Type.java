/*
 * Describes the platform's HttpServiceRequest type as one shared instance, whose qualified names
 * and unique id are constants returned through the G5SimpleType contract.
 */
package com.e1c.g5rt.appengine.httpservice.common.types;

import com.e1c.g5rt.appengine.httpservice.common.HttpServiceConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Класс, описывающий тип {@code HttpServiceRequest} платформы.
 */
public final class HttpServiceRequestG5Type extends G5SimpleType {

    public static final HttpServiceRequestG5Type INSTANCE = new HttpServiceRequestG5Type();

    /**
     * Pairs the English and Russian names of the type under the standard HTTP services namespace.
     */
    private static final QNames TYPE_NAME =
            QNames.create(HttpServiceConstants.STD_HTTPSERVICES, "HttpServiceRequest", "HttpСервисЗапрос"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // This literal is independent of TYPE_NAME, so changing the names leaves the id unchanged.
        return "Std::HttpServiceRequest"; //$NON-NLS-1$
    }

}
