package com.e1c.g5rt.repo.api.graph;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.utils.common.Version;

/**
 * Узел графа зависимостей.
 * 
 * @see Dependency
 * @see IDependencyNodeFilter
 * @see IDependencyNodeVisitor
 */
public interface IDependencyNode
{
    /**
     * Возвращает держатель дочерних узлов
     * 
     * @return Держатель дочерних узлов
     */
    DependencyNodeChildrenHolder getChildren();
    
    /**
     * Устанавливает держатель дочерних узлов
     * 
     * @param children Держатель дочерних узлов
     */
    void setChildren(DependencyNodeChildrenHolder children);
    
    /**
     * Возвращает зависимость
     * 
     * @return Зависимость
     */
    @Nullable
    Dependency getDependency();
    
    /**
     * Возвращает сборку, соответствующую текущей зависимости
     * 
     * @return Сборка, соответствующая текущейй масске зависимости
     * @see #setAssembly
     */
    @Nullable
    Assembly getAssembly();
    
    /**
     * Устанавливает сборку зависимости
     * 
     * @param value Сборка
     */
    void setAssembly(Assembly value);
    
    /**
     * Возвращает версию
     * @return Версия
     */
    @Nullable
    Version getVersion();
    
    /**
     * Вызывает визитёра для текущего узла рекурсивно
     * 
     * @param vistor Визитёр
     * @return true, если необходимо продолжить рекурсивный вызов
     */
    boolean accept(IDependencyNodeVisitor vistor);
}
