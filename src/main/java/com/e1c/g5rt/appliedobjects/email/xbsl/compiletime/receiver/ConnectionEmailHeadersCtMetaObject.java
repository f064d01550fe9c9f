/*
 * Single compile-time description of the connection email headers base type. Only owner is
 * overridden, so its member lists are the CompileMetaObjectBase defaults, and OWNER alone
 * distinguishes it from the connection email description.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailHeadersG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the ConnectionEmailHeaders type: the common base of the email headers that a receiving connection returns; the IMAP kind adds its own members.
 */
public final class ConnectionEmailHeadersCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = ConnectionEmailHeadersG5Type.INSTANCE;

    public static final ConnectionEmailHeadersCtMetaObject INSTANCE = new ConnectionEmailHeadersCtMetaObject();

    /**
     * Private; obtain the object through INSTANCE.
     */
    private ConnectionEmailHeadersCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
