package com.e1c.g5rt.repo.api.resolution;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.internal.utils.AssemblyIdUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Дескриптор сборки: содержит идентификатор сборки и список её зависимостей.
 * 
 */
public final class AssemblyDescriptor {
    private final Assembly assembly;
    /**
     * Stored as given, not copied. The one-argument constructor uses an immutable empty list, so
     * adding to it throws UnsupportedOperationException.
     */
    private final List<Dependency> dependencies;

    /**
     * Создаёт дескриптор сборки. 
     * 
     * @param assembly Сборка.
     * @param dependencies Зависимости сборки.
     */
    public AssemblyDescriptor(Assembly assembly, List<Dependency> dependencies) {
        this.assembly = assembly;
        this.dependencies = dependencies;
    }

    /**
     * Создаёт дескриптор сборки с пустым списком зависимостей. 
     * 
     * @param assembly Сборка.
     */
    public AssemblyDescriptor(Assembly assembly) {
        this(assembly, Collections.<Dependency>emptyList());
    }

    /**
     * Возвращает сборку. 
     * 
     * @return Сборка.
     */
    public Assembly getAssembly() {
        return this.assembly;
    }

    /**
     * Возвращает зависимости. 
     * 
     * @return Зависимости.
     */
    public List<Dependency> getDependencies()
    {
        return this.dependencies;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(this.assembly, this.dependencies);
    }
    
    @Override
    public String toString() {
        // Prints the assembly, the path separator, then the list in List.toString form, for
        // example [d1, d2].
        return this.getAssembly() + AssemblyIdUtils.ASSEMBLY_PATH_SEP + this.getDependencies();
    }
}
