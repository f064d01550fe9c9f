/*
 * Holds, as public final fields, what the prepare and read-paths stages produce. These are the
 * project descriptors together with the main application's language and compatibility mode, the
 * main project's source files, three SourcePath-to-ProjectSources maps, and the set of handled
 * files. The class has no behavior: the constructor only stores the references, so the maps and
 * the set remain the caller's mutable objects.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSources;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectDescriptors;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Map;
import java.util.Set;

public class ProjectStructuredSources {
    //--------------
    // Prepare stage
    //--------------
    public final ProjectDescriptors projectDescriptors;
    public final LangAlias mainAppLanguage;
    public final G5CompatibilityMode mainAppCmptMode;
    //----------------
    // Read paths part
    //----------------
    public final ProjectSources.SourceFiles project;
    /**
     * final fixes only the references. Entries in these maps and in handledFiles can still change
     * after construction.
     */
    public final Map<SourcePath, ProjectSources> allProjects;
    public final Map<SourcePath, ProjectSources> workspaceLibs;
    public final Map<SourcePath, ProjectSources> externalLibs;
    public final Set<SourcePath> handledFiles;

    public ProjectStructuredSources(ProjectDescriptors projectDescriptors, LangAlias mainAppLanguage,
            G5CompatibilityMode mainAppCmptMode, ProjectSources.SourceFiles project,
            Map<SourcePath, ProjectSources> allProjects, Map<SourcePath, ProjectSources> workspaceLibs,
            Map<SourcePath, ProjectSources> externalLibs, Set<SourcePath> handledFiles)
    {
        this.projectDescriptors = projectDescriptors;
        this.mainAppLanguage = mainAppLanguage;
        this.mainAppCmptMode = mainAppCmptMode;
        this.project = project;
        this.allProjects = allProjects;
        this.workspaceLibs = workspaceLibs;
        this.externalLibs = externalLibs;
        this.handledFiles = handledFiles;
    }
}
