package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.Module;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Code generation for bound modules. The checksum of a module's text identifies the text the
 * generated code and its position table belong to.
 */
public final class BslGenerator {

    private static final String CHECKSUM_ALGORITHM = "MD5";

    private final Module module;
    private final ModuleName moduleName;
    private final byte[] checksum;
    private final LangAlias langAlias;

    public BslGenerator(Module module, ModuleName moduleName, byte[] checksum, LangAlias langAlias) {
        this.module = module;
        this.moduleName = moduleName;
        this.checksum = checksum;
        this.langAlias = langAlias;
    }

    /**
     * The module image and its position table. The runtime code generator is not part of this
     * build (the IDE compiler generates nothing), so this fails.
     */
    public CompileResult generate() {
        throw new UnsupportedOperationException("No code generator in this build for module " + moduleName); //$NON-NLS-1$
    }

    /**
     * The digest of the bytes of the stream, read to its end.
     */
    public static byte[] computeChecksum(InputStream source) {
        try {
            MessageDigest digest = MessageDigest.getInstance(CHECKSUM_ALGORITHM);
            try (DigestInputStream in = new DigestInputStream(source, digest)) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                    // reading feeds the digest
                }
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
