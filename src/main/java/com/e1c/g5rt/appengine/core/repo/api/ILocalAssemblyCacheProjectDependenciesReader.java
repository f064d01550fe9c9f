package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.graph.Dependency;

import java.util.List;

/**
 * Reads the dependencies of project assemblies.
 *
 */
public interface ILocalAssemblyCacheProjectDependenciesReader
{

    /**
     * Returns a list of the project assembly dependencies.
     *
     * @param assembly the project assembly
     * @return a list of assembly dependencies
     */
    public List<Dependency> read(Assembly assembly);
}
