/*
 * Registers compile-time meta objects for the SSH and SFTP runtime types and exposes
 * SshTypesProvider as the source of those types. Seven type specs map to their meta objects in one
 * immutable map. A static check at class load requires that every mapped type is among the types
 * the provider returns for the LAST compatibility mode. getMetaObject looks a type up in that map
 * and ignores the compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpConnectionG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpFileG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshCommandResultG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionOptionsG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConsoleG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshTypesProvider;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SftpConnectionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SftpExceptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SftpFileCtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshCommandResultCtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshConnectionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshConnectionOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.SshConsoleCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class SshCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Guava's builder rejects duplicate keys at build time, so each type spec may appear only once
     * here; iteration follows insertion order.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART =
        new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>()

            .put(SshConnectionG5Type.INSTANCE, SshConnectionCtMetaObject.INSTANCE)
            .put(SshConnectionOptionsG5Type.INSTANCE, SshConnectionOptionsCtMetaObject.INSTANCE)
            .put(SshCommandResultG5Type.INSTANCE, SshCommandResultCtMetaObject.INSTANCE)
            .put(SshConsoleG5Type.INSTANCE, SshConsoleCtMetaObject.INSTANCE)

            .put(SftpConnectionG5Type.INSTANCE, SftpConnectionCtMetaObject.INSTANCE)
            .put(SftpFileG5Type.INSTANCE, SftpFileCtMetaObject.INSTANCE)

            .put(SftpExceptionG5Type.INSTANCE, SftpExceptionCtMetaObject.INSTANCE)

            .build();

    static {
        // If any mapped type is missing from the provider's LAST-mode list, class initialization
        // fails with IllegalStateException, and later uses of the class then fail with
        // NoClassDefFoundError.
        if (!SshTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();
        }
    }

    @Override
    public ITypesProvider getTypesProvider() {
        return SshTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // Returns null for a type spec that has no entry in the map; cmptMode has no effect on the
        // result.
        return ENV_PART.get(ig5Type);
    }

    /**
     * Declared after the static block, so the consistency check has already run by the time this
     * instance exists.
     */
    public static final SshCtEnvironmentPart INSTANCE = new SshCtEnvironmentPart();
}
