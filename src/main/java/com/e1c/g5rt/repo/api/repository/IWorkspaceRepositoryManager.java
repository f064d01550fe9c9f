package com.e1c.g5rt.repo.api.repository;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IAssemblyData;

/**
 * Расширение репозитория для операций с workspace.
 *
 */
public interface IWorkspaceRepositoryManager {
    /**
     * Возвращает связанные репозитории.
     *
     * @return Репозиторий.
     */
    IAssemblyRepository getRepository();

    /**
     * Находит данные сборки в workspace, если она существует.
     *
     * @param assembly
     *            Идентификатор сборки.
     * @return Данные сборки.
     */
    @Nullable
    IAssemblyData find(Assembly assembly);
}
