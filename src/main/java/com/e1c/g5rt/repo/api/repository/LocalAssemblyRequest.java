package com.e1c.g5rt.repo.api.repository;

import com.e1c.g5rt.repo.api.Assembly;

/**
 * <p>
 * Запрос на поиск сборки в локальном репозитории.<br>
 * Используется методом {@link ILocalRepositoryManager#find(LocalAssemblyRequest)
 * ILocalRepositoryManager.find()}.
 * </p>
 */
public final class LocalAssemblyRequest {
    /**
     * Not checked for null here; toString throws NullPointerException on a null assembly.
     */
    private Assembly assembly;

    /**
     * Создание запроса локального репозитория по ассембли.
     *
     * @param assembly
     *            Ассембли.
     */
    public LocalAssemblyRequest(Assembly assembly) {
        this.assembly = assembly;
    }

    public Assembly getAssembly() {
        return assembly;
    }

    @Override
    public String toString() {
        return this.getAssembly().toString();
    }
}
