/*
 * Process-scoped serializer that turns an attribute value of any class into a ByteString.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Сериализатор значений реквизитов.
 *
 * @see IAttributeValueClassSerializer
 */
@ProcessScope
public interface IAttributeValueSerializer {

    ByteString serialize(Object attributeValue);
}
