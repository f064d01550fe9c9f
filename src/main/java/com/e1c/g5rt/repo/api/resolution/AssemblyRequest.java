package com.e1c.g5rt.repo.api.resolution;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

/**
 * <p>
 * Запрос на поиск сборки по маске зависимости.<br>
 * Используется методом {@link IRepository#resolveAssemblies IRepository.resolveAssemblies()}.
 * </p>
 */
public final class AssemblyRequest {
    @Nullable
    private Assembly assembly;
    /**
     * Set only by the node constructor; a request built from an assembly alone has no node.
     */
    @Nullable
    private IDependencyNode node;

    /**
     * Создаёт запрос на поиск сборки по указанной масске
     * 
     * @param assembly Сборка
     */
    public AssemblyRequest(@Nonnull Assembly assembly) {
        this.assembly = assembly;
    }

    /**
     * Создаёт запрос на поиск сборки по указанной масске
     * 
     * @param node Узел зависимостей
     */
    public AssemblyRequest(@Nonnull IDependencyNode node) {
        this.node = node;

        // The assembly is read once here, and the node must have a dependency. A later setAssembly
        // on the node does not change this field.
        this.assembly = node.getDependency().getAssembly();
    }

    /**
     * Возвращает сборку, по масске которой выполняется поиск
     * 
     * @return Сборка
     */
    @Nullable
    public Assembly getAssembly() {
        return this.assembly;
    }

    /**
     * Возвращает узел зависимостей
     * 
     * @return Узел зависимостей
     */
    @Nullable
    public IDependencyNode getDependencyNode() {
        return this.node;
    }

    @Override
    public String toString() {
        // Prefers the assembly and falls back to the node, which prints "null" when it is absent.
        if (this.assembly != null) {
            return this.assembly.toString();
        }
        return String.valueOf(this.node);
    }
}
