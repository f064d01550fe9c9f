/*
 * Entry point that gets or creates project support for a version and a source files provider, and
 * resets it by project name. It also exposes settings, reads a project descriptor from a source
 * file, and collects dependency infos from descriptors keyed by string.
 */
package com._1c.g5.application.idesupport;

import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;

import java.util.Map;
import java.util.Set;

/**
 * Entry point for IDE operations.
 */
public interface IIDESupport {

    IIDEProjectSupport getProjectSupport(IProjectVersion version, ISourceFilesProvider filesProvider);

    IIDEProjectSupport initNewProject(IProjectVersion version, ISourceFilesProvider filesProvider);

    void resetProjectSupport(String projectName);

    IIDESettingsProvider getSettings();

    @Nullable
    ProjectDescriptor readProjectDescriptor(SourceFile source);

    /**
     * ProjectDependencyInfo does not override equals, so the returned set tells entries apart by
     * identity, not by vendor, name and version.
     */
    Set<IIDEProjectElementSupport.ProjectDependencyInfo> collectDependencies(
            Map<String, ProjectDescriptor> projectDescriptors);
}
