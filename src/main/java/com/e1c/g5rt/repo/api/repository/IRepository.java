package com.e1c.g5rt.repo.api.repository;

import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.collection.CollectResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyResult;
import com.e1c.g5rt.repo.api.resolution.DependencyRequest;
import com.e1c.g5rt.repo.api.resolution.DependencyResult;

import java.util.Collection;
import java.util.List;

/**
 * Интерфейс репозитория, управляющего зависимостями между сборками.<br>
 * Позволяет получать зависимости, сборки и так далее.<br>
 * 
 */
public interface IRepository
{
    /**
     * Возвращает описание сборки.
     * 
     * @param request
     *            Запрос, позволяющий получить информацию об описании сборки.
     * @return Результат запроса с описание сборки.
     */
    AssemblyDescriptorResult readAssemblyDescriptor(AssemblyDescriptorRequest request);

    /**
     * Возвращает дерево зависимостей, удовлетворяющих условию.
     * 
     * @param request
     *            Запрос, позволяющий получить информацию о зависимости.
     * @return Результат запроса с деревом зависимостей.
     * @see #resolveDependencies(DependencyRequest)
     */
    CollectResult collectDependencies(CollectRequest request);

    /**
     * Возвращает сборки, на которых строятся найденные зависимости.
     * 
     * @param request
     *            Запрос на поиск сборок.
     * @return Результат запроса с сборками.
     * @see #collectDependencies(CollectRequest)
     */
    DependencyResult resolveDependencies(DependencyRequest request);

    /**
     * Возвращает сборку, соответствующую указанной масске.
     * 
     * @param request
     *            Запрос, позволяющий получить информацию о сборке.
     * @return Результат запроса с сборкой.
     */
    AssemblyResult resolveAssembly(AssemblyRequest request);

    /**
     * Возвращает сборки, соответствующие указанной масске.
     * 
     * @param requests
     *            Запросы, позволяющие получить информацию о сборках.
     * @return Результат запроса с сборками.
     */
    List<AssemblyResult> resolveAssemblies(Collection<AssemblyRequest> requests);
}
