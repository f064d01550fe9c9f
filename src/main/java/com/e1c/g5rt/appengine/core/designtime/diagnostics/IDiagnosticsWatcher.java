package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

/**
 * Links diagnostic ids to the source file or metadata path they belong to, so all ids for one key
 * can be removed at once.
 */
public interface IDiagnosticsWatcher
{
    /**
     * Adds diagnostic to watcher in link to diagnostic file source path
     *
     * @param file diagnostic file path
     * @param diagnostic generated diagnostic
     */
    void addDiagn(SourcePath file, IDiagnostic diagnostic);

    /**
     * Adds diagnostic to watcher in link to diagnostic metadata path
     *
     * @param path diagnostic metadata path
     * @param diagnostic generated diagnostic
     */
    void addDiagn(RtMetadataPath path, IDiagnostic diagnostic);

    /**
     * Copies every key-to-id entry of the given watcher into this one.
     */
    void addAll(IDiagnosticsWatcher watcher);

    /**
     * @return all stored diagnostics with mapping data "file path or metadata | UUID diagnostic"
     */
    Multimap<Object, UUID> getAll();

    /**
     * Deletes from watcher all diagnostics linked with diagnostic file source path
     *
     * @param file diagnostic file path
     * @return deleted diagnostics Ids
     */
    Collection<UUID> removeDiagn(SourcePath file);

    /**
     * Deletes from watcher all diagnostics linked with diagnostic metadata path
     *
     * @param path diagnostic metadata path
     * @return deleted diagnostics Ids
     */
    Collection<UUID> removeDiagn(RtMetadataPath path);

    boolean isEmpty();

    /**
     * Records nothing. Adds and merges are ignored, getAll returns an empty immutable multimap,
     * removals return empty sets, and isEmpty is always true. Unlike DiagnosticsWatcher, it never
     * assigns an id to the diagnostic.
     */
    IDiagnosticsWatcher NO_OP = new IDiagnosticsWatcher()
    {
        @Override
        public void addDiagn(SourcePath file, IDiagnostic diagnostic)
        {}

        @Override
        public void addDiagn(RtMetadataPath path, IDiagnostic diagnostic)
        {}

        @Override
        public void addAll(IDiagnosticsWatcher watcher)
        {

        }

        @Override
        public Multimap<Object, UUID> getAll()
        {
            return ImmutableMultimap.of();
        }

        @Override
        public Collection<UUID> removeDiagn(SourcePath file)
        {
            return Collections.emptySet();
        }

        @Override
        public Collection<UUID> removeDiagn(RtMetadataPath path)
        {
            return Collections.emptySet();
        }

        @Override
        public boolean isEmpty()
        {
            return true;
        }
    };
}
