/*
 * Describes the platform's HttpServiceResponse type as one shared instance, whose qualified names
 * and unique id are constants returned through the G5SimpleType contract.
 */
package com.e1c.g5rt.appengine.httpservice.common.types;

import com.e1c.g5rt.appengine.httpservice.common.HttpServiceConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Класс, описывающий тип {@code HttpServiceResponse} платформы.
 */
public final class HttpServiceResponseG5Type extends G5SimpleType {

    public static final HttpServiceResponseG5Type INSTANCE = new HttpServiceResponseG5Type();
    
    /**
     * Public, unlike the request type's field, so other code can read the response's English and
     * Russian names directly.
     */
    public static final QNames TYPE_NAME =
            QNames.create(HttpServiceConstants.STD_HTTPSERVICES, "HttpServiceResponse", "HttpСервисОтвет"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Kept separate from TYPE_NAME, so editing the names does not alter this id.
        return"Std::HttpServiceResponse"; //$NON-NLS-1$
    }

}
