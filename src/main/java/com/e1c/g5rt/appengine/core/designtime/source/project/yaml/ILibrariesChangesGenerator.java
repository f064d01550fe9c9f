/*
 * Describes a generator of changes to library elements. generate receives workspace library
 * sources that are changed and not deleted, along with the old external ones. getChanges and
 * getMetadata then read its results and are meant to be called only after generate.
 * LibrariesElementsChanges carries the changed and deleted source path sets, and Dummy is a no-op
 * implementation exposed as EMPTY, which reports empty changes and empty metadata.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSources;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public interface ILibrariesChangesGenerator
{
    /**
     * Dummy implementation
     */
    public static final ILibrariesChangesGenerator EMPTY = new Dummy();

    /**
     * Generate library changes: components, elements, etc
     *
     * @param workspaceLibs changed & not deleted
     * @param externalLibs old
     */
    void generate(Map<SourcePath,ProjectSources> workspaceLibs, Map<SourcePath,ProjectSources> externalLibs);

    /**
     * Must be called after generate method
     *
     * @return changes (changed & deleted paths)
     */
    LibrariesElementsChanges getChanges();

    /**
     * Must be called after all calls of generate methods
     *
     * @return metadata for changed & deleted paths
     */
    List<RtMetadataToWrite.Data> getMetadata();

    /**
     * Lib'd elements changes.
     */
    static final class LibrariesElementsChanges
    {
        /**
         * Shared instance with empty sets, returned by Dummy.getChanges.
         */
        static final LibrariesElementsChanges EMPTY = new LibrariesElementsChanges(Collections.emptySet(), Collections.emptySet());

        private final Set<SourcePath> changedFiles;
        private final Set<SourcePath> deletedFiles;

        /**
         * The given sets are stored as passed, so callers see whatever later changes are made to
         * them.
         */
        public LibrariesElementsChanges(Set<SourcePath> changedFiles, Set<SourcePath> deletedFiles)
        {
            this.changedFiles = changedFiles;
            this.deletedFiles = deletedFiles;
        }

        public Set<SourcePath> getChangedFiles()
        {
            return this.changedFiles;
        }
        /**
         * Builds a new set on each call by converting every changed path to a SourceFileInfo and
         * dropping those reported as broken, so it can be smaller than getChangedFiles.
         */
        public Set<SourceFileInfo> getChangedFilesInfo()
        {
            return StreamSupport.stream(this.changedFiles).
                    map(SourceFileInfo::of).
                    filter(fi-> !fi.isBroken()).
                    collect(Collectors.toSet());
        }

        public Set<SourcePath> getDeletedFiles()
        {
            return this.deletedFiles;
        }
    }

    /**
     * Dummy implementation of {@link ILibrariesChangesGenerator}, it does nothing
     */
    static final class Dummy implements ILibrariesChangesGenerator
    {
        @Override
        public void generate(Map<SourcePath, ProjectSources> workspaceLibs, Map<SourcePath, ProjectSources> externalLibs)
        {
        }

        @Override
        public LibrariesElementsChanges getChanges()
        {
            // Returns the shared empty changes instance regardless of any prior generate call.
            return LibrariesElementsChanges.EMPTY;
        }

        @Override
        public List<RtMetadataToWrite.Data> getMetadata()
        {
            return Collections.emptyList();
        }
    }
}
