package com.e1c.g5rt.repo.api.resolution;

import java.util.Collection;
import java.util.List;

/**
 * Представляет резолвер, предоставлящий методы для получения сборки в соответствии с запросом.
 * 
 */
public interface IAssemblyResolver
{
    /**
     * Разрешает сборку, соответствующую указанной масске
     * 
     * @param request Запрос на поиск сборки по указанной масске
     * @return Результат поиска сборки по указанной масске
     */
    AssemblyResult resolve(AssemblyRequest request);

    /**
     * Разрешает сборки, соответствующие указанной масске
     * 
     * @param requests Запросы на поиск сборок по указанной масске
     * @return Результаты поиска сборки по указанной масске
     */
    List<AssemblyResult> resolve(Collection<AssemblyRequest> requests);
}
