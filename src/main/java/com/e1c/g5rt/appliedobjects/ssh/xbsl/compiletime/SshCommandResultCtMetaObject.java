/*
 * Provides the single compile-time meta object for the SshCommandResult script type. Beyond what
 * the base class does, it only reports the shared SshCommandResult type spec as its owner.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ssh.common.SshCommandResultG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the SshCommandResult type, the result of SshConnection.Execute; no script member of it is named in this package.
 */
public final class SshCommandResultCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = SshCommandResultG5Type.INSTANCE;

    public static final SshCommandResultCtMetaObject INSTANCE = new SshCommandResultCtMetaObject();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SshCommandResultCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
