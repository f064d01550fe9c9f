/*
 * Lists which client applications an external publication link applies to, the current one or all
 * of them, each with its name for serialization.
 */
package com.e1c.g5rt.appengine.mobileapp.common.types;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum ExternalLinkForPublication implements ISerializableEnum {
    CURRENT_CLIENT_APPLICATION("CurrentClientApplication"),
    ALL_CLIENT_APPLICATION("AllClientApplication")
    ;

    private final String serializationName;

    private ExternalLinkForPublication(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }

}
