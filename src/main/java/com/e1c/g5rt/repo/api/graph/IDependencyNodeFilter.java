package com.e1c.g5rt.repo.api.graph;

import java.util.List;

/**
 * Интерфейс для фильтрации графа зависимостей.
 * 
 * @see IDependencyNode
 */
public interface IDependencyNodeFilter
{
    /**
     * Проверяет, что текущий узел зависимости удовлетворяет условию фильтрации
     * 
     * @param node Узел зависимости
     * @param parents Список родителей текущего узла
     * @return Результат проверки фильтра
     */
    boolean accept(IDependencyNode node, final List<IDependencyNode> parents);
}
