/*
 * Gives the compiler the single description of the connection email base type. Only owner is
 * overridden, so every member list is whatever CompileMetaObjectBase returns by default.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the ConnectionEmail type: the common base of the emails that a receiving connection returns; the IMAP kind adds its own members.
 */
public final class ConnectionEmailCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = ConnectionEmailG5Type.INSTANCE;

    public static final ConnectionEmailCtMetaObject INSTANCE = new ConnectionEmailCtMetaObject();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ConnectionEmailCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
