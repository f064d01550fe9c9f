/*
 * Holds the outcome of ProjectsRepoUtils.resolveDependencies: the assemblies that resolved cleanly
 * and the errors found. The constructor keeps the given lists without copying them.
 */
package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.g5rt.repo.api.Assembly;

import java.util.Collections;
import java.util.List;

public class ResolveDependencyResult
{
    /**
     * Shares two Collections.emptyList() instances, which reject modification.
     */
    public static final ResolveDependencyResult EMPTY =
        new ResolveDependencyResult(Collections.emptyList(), Collections.emptyList());

    public ResolveDependencyResult(List<Assembly> resolvedProjects,
        List<ProjectRepoError> errors)
    {
        this.resolvedProjects = resolvedProjects;
        this.errors = errors;
    }

    public List<Assembly> getResolvedProjects()
    {
        return resolvedProjects;
    }

    public List<ProjectRepoError> getErrors()
    {
        return errors;
    }

    private final List<Assembly> resolvedProjects;
    private final List<ProjectRepoError> errors;
}
