package com.e1c.g5rt.repo.api.repository;

/**
 * Расширение репозитроия, предоставляющее дополнительную информацию.
 *
 */
public interface IAssemblyRepository
{
    /**
     * Возвращает Id репозитория.
     * 
     * @return Id репозитория.
     */
    String getId();
}
