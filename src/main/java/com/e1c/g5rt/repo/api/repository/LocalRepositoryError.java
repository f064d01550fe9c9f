package com.e1c.g5rt.repo.api.repository;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.RepositoryErrorBase;

/**
 * Ошбка взвизованная во время работы с локальным репозиторием. 
 */
public class LocalRepositoryError extends RepositoryErrorBase {
    /**
     * Not checked for null; getAssembly returns whatever was passed.
     */
    private final Assembly assembly;

    public LocalRepositoryError(Assembly assembly, String message) {
        // The message is passed to the base class unchanged, not built from the assembly.
        super(message);
        this.assembly = assembly;
    }

    /**
     * Возвращает сборку для которой произошла ошибка.
     * 
     * @return Сборка.
     */
    @Override
    public Assembly getAssembly() {
        return this.assembly;
    }
}
