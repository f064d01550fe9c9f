/*
 * Supplies module sources, preferring unsaved content that the IDE source provider holds under the
 * path's string form. Otherwise it keeps one stream-backed source per path in a concurrent cache.
 * On a repeat request the cached source is replaced only when the hash of its content differs from
 * that of freshly read content, and a path whose file no longer exists reads as empty.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.executor.ide.IIDESourceProvider;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.ModuleSource;
import com.e1c.g5rt.executor.modules.internal.ModuleSourceProvider;
import com.e1c.g5rt.executor.modules.internal.utils.ModuleContentExtraction;
import com.e1c.g5rt.executor.modules.internal.utils.ModuleContentHashCalculator;
import com.e1c.g5rt.utils.common.io.IOUtils;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Поставщик исходного кода модуля для ide.
 */
public final class IdeModuleSourceProvider extends ModuleSourceProvider {

    private final IIDESourceProvider sourceProvider;
    private final Map<ModulePath, IModuleSource> storage;

    public IdeModuleSourceProvider(final IIDESourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
        this.storage = new ConcurrentHashMap<>();
    }

    @Override
    public IModuleSource getByModulePath(final ModulePath modulePath) {
        String content = sourceProvider.getModuleContent(modulePath.toString());
        if (content != null) {
            // Unsaved editor content bypasses the cache and is never stored in it.
            return ModuleSource.fromStreamSupplier(modulePath, () -> IOUtils.toInputStream(content));
        }
        var moduleSource = storage.get(modulePath);

        if (moduleSource == null) {
            moduleSource = ModuleSource.fromStreamSupplier(modulePath, () -> getContent(modulePath));
            storage.put(modulePath, moduleSource);
        } else {
            // Both streams are hashed and compared; equal hashes keep the cached instance, so
            // callers get the same object back.
            var newContent = getContent(modulePath);
            ByteString currentHash = ModuleContentHashCalculator.calcHash(moduleSource.getSource());
            ByteString newHash = ModuleContentHashCalculator.calcHash(newContent);
            if (!currentHash.equals(newHash)) {
                moduleSource = ModuleSource.fromStreamSupplier(modulePath, () -> getContent(modulePath));
                storage.put(modulePath, moduleSource);
            }
        }

        return moduleSource;
    }

    private InputStream getContent(ModulePath modulePath) {
        if (isDirtyModuleFile(modulePath)) {
            // A path whose file does not exist yields empty content rather than an error.
            return IOUtils.toInputStream("");
        }
        return ModuleContentExtraction.getContentFromModule(modulePath);
    }

    public boolean hasDirtyChanges(ModulePath modulePath) {
        // Dirty here means the IDE holds unsaved content for the path, not that the file is
        // missing.
        return sourceProvider.getModuleContent(modulePath.toString()) != null;
    }

    void purgeCache(ModulePath modulePath) {
        storage.remove(modulePath);
    }

    private boolean isDirtyModuleFile(ModulePath modulePath) {
        return !modulePath.toPath().toFile().exists();
    }
}
