/*
 * Lists the two kinds of mobile app, a standalone app and a client, each with its name for
 * serialization.
 */
package com.e1c.g5rt.appengine.mobileapp.common.types;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum MobileAppType implements ISerializableEnum {
    APP("App"),
    CLIENT("Client"),
    ;

    private final String serializationName;

    private MobileAppType(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
