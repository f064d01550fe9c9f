/*
 * Reasons a message delivery can fail. Each reason is serialized under a fixed string that equals
 * the constant's name, so renaming a constant leaves its serialized form unchanged unless the
 * string is edited too.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum EsbDeliveryErrorReason implements ISerializableEnum {
    INTERNAL_ERROR("INTERNAL_ERROR"), HANDLER_ERROR("HANDLER_ERROR"), NODE_ERROR(
            "NODE_ERROR"), UNKNOWN_RECIPIENT(
                    "UNKNOWN_RECIPIENT"), INCORRECT_RECIPIENT_ATTRIBUTE(
                            "INCORRECT_RECIPIENT_ATTRIBUTE"), MESSAGE_EXPIRATION("MESSAGE_EXPIRATION");

    private final String serializationName;

    private EsbDeliveryErrorReason(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }

}
