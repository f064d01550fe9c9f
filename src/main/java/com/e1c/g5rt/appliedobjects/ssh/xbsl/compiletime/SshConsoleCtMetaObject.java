/*
 * Provides the single compile-time meta object for the SshConsole script type. Beyond what the
 * base class does, it only reports the shared SshConsole type spec as its owner.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ssh.common.SshConsoleG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the SshConsole type, the result of SshConnection.OpenConsole; no script member of it is named in this package.
 */
public final class SshConsoleCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = SshConsoleG5Type.INSTANCE;

    public static final SshConsoleCtMetaObject INSTANCE = new SshConsoleCtMetaObject();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SshConsoleCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
