/*
 * Provides the single compile-time meta object for the SftpFile script type. Beyond what the base
 * class does, it only reports the shared SftpFile type spec as its owner.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ssh.common.SftpFileG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the SftpFile type, the entries that SftpConnection lists return; no script member of it is named in this package.
 */
public final class SftpFileCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = SftpFileG5Type.INSTANCE;

    public static final SftpFileCtMetaObject INSTANCE = new SftpFileCtMetaObject();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SftpFileCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
