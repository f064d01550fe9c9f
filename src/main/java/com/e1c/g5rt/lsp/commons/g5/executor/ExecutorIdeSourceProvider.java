/*
 * Keeps in memory the text of modules that were edited but not saved, keyed by the string form of
 * ModulePath.fromPath applied to the given URI. updateUnsaved and removeUnsaved normalise their
 * argument that way, while getModuleContent looks the path up exactly as given, so callers must
 * pass the normalised form. It returns null when no unsaved text is held.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.ide.IIDESourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;

import java.util.HashMap;
import java.util.Map;

public final class ExecutorIdeSourceProvider implements IIDESourceProvider
{
    private final Map<String, String> unsavedChanges;

    public ExecutorIdeSourceProvider()
    {
        unsavedChanges = new HashMap<>();
    }

    @Override
    @Nullable
    public String getModuleContent(String path)
    {
        return unsavedChanges.get(path);
    }

    public void removeUnsaved(String uri)
    {
        var modulePath = ModulePath.fromPath(uri);
        unsavedChanges.remove(modulePath.toString());
    }

    public void updateUnsaved(String uri, String content)
    {
        // Stored under the key normalised through ModulePath; a later put replaces earlier content.
        unsavedChanges.put(ModulePath.fromPath(uri).toString(), content);
    }
}
