package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Сериализатор значений реквизитов для конкретного класса значений.
 *
 * @see IAttributeValueSerializer
 */
@ProcessScope
public interface IAttributeValueClassSerializer<T> {

    /**
     * Tells which class of values this serializer is meant for.
     */
    Class<T> getObjectClass();

    ByteString serialize(T object);
}
