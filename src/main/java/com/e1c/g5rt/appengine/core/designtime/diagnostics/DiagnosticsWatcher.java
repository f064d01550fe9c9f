/*
 * Records the UUIDs of diagnostics reported for each source file path or metadata path key, so
 * that all ids tied to one key can be removed in a single call. Adding gives a random id to any
 * diagnostic that has none, so every stored entry has a non-null id. The backing multimap is
 * wrapped for synchronized access.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import java.util.Collection;
import java.util.UUID;

public class DiagnosticsWatcher implements IDiagnosticsWatcher
{
    private final Multimap<Object, UUID> map;

    /**
     * Constructor for thread safe implementation of {@link IDiagnosticsWatcher}
     */
    public DiagnosticsWatcher()
    {
        // A set multimap keeps each id at most once per key, so adding the same diagnostic twice
        // for one path stores one entry.
        this.map = Multimaps.synchronizedSetMultimap(HashMultimap.create());
    }

    /**
     * Constructor for thread safe  implementation of {@link IDiagnosticsWatcher}
     *
     * @param map map of diagnostics id by path
     */
    public DiagnosticsWatcher(Multimap<Object, UUID> map)
    {
        // The supplied map is wrapped as a view, so the caller's map sees every change; its own
        // type decides whether duplicate ids per key are kept.
        this.map = Multimaps.synchronizedMultimap(map);
    }

    @Override
    public void addDiagn(SourcePath file, IDiagnostic diagnostic)
    {
        addDiagnInt(file, diagnostic);
    }

    @Override
    public void addDiagn(RtMetadataPath path, IDiagnostic diagnostic)
    {
        addDiagnInt(path, diagnostic);
    }

    @Override
    public void addAll(IDiagnosticsWatcher watcher)
    {
        // Copies the other watcher's entries into this one and leaves the other watcher unchanged.
        map.putAll(watcher.getAll());
    }

    @Override
    public Multimap<Object, UUID> getAll()
    {
        // Returns the live synchronized wrapper, not a copy, so callers see and can change the
        // stored entries.
        return map;
    }

    @Override
    public Collection<UUID> removeDiagn(SourcePath file)
    {
        return map.removeAll(file);
    }

    @Override
    public Collection<UUID> removeDiagn(RtMetadataPath path)
    {
        return map.removeAll(path);
    }

    @Override
    public boolean isEmpty()
    {
        return map.isEmpty();
    }

    private void addDiagnInt(Object key, IDiagnostic diagnostic)
    {
        // The id is set on the diagnostic itself before it is stored, so the caller's diagnostic
        // carries the same UUID that the watcher records.
        if (diagnostic.getId() == null)
        {
            diagnostic.setId(UuidUtil.createRandomUUID());
        }
        map.put(
            key,
            diagnostic.getId());
    }
}
