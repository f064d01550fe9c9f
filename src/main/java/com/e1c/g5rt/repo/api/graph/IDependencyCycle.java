package com.e1c.g5rt.repo.api.graph;

import java.util.List;

/**
 * <p>
 * Цикл зависимости.<br>
 * Содержит данные о цикле зависимости.
 * </p>
 */
public interface IDependencyCycle {
    /**
     * Возвращает цепочку зависимостей предшествующих циклу.
     *
     * @return Цепочка зависимостей.
     */
    List<Dependency> getPrecedingDependencies();

    /**
     * Возвращает циклические зависимости.
     *
     * @return Цепочка циклических зависимостей.
     */
    List<Dependency> getCyclicDependencies();
}
