/*
 * Lists the two kinds of user contact, email and phone, each carrying the fixed name that
 * getSerializationName returns for serialized forms.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum UserContactKindEnum implements ISerializableEnum {
    EMAIL("Email"),
    PHONE("Phone");

    private final String serializationName;

    UserContactKindEnum(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
