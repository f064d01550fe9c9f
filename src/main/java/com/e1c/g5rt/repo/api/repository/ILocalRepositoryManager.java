package com.e1c.g5rt.repo.api.repository;

/**
 * Расширение репозитория для операций с локальным репозиторием.
 *
 */
public interface ILocalRepositoryManager {
    /**
     * Возвращает связанные репозитории.
     *
     * @return Репозиторий.
     */
    IAssemblyRepository getRepository();

    /**
     * Находит сборку в локальных зависимостях, если она существует.
     *
     * @param request
     *            Запрос на поиск сборки.
     * @return Результат поиска.
     */
    LocalAssemblyResult find(LocalAssemblyRequest request);

}
