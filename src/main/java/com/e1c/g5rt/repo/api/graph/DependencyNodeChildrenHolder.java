package com.e1c.g5rt.repo.api.graph;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Держатель дочерних элементов графа.<br>
 * Содержит список дочерних элементов.
 * </p>
 */
public final class DependencyNodeChildrenHolder
{
    private List<IDependencyNode> children = new ArrayList<>(); 
    
    /**
     * Создаёт держатель дочерних элементов
     */
    public DependencyNodeChildrenHolder() {}

    /**
     * Возвращает иммутабельный список дочерних элементов
     * 
     * @return Иммутабельный список дочерних элементов
     */
    public ImmutableList<IDependencyNode> items()
    {
        // Returns a snapshot, so later add or remove calls do not change a list already handed
        // out. ImmutableList.copyOf throws on null elements, so added nodes must be non-null.
        return ImmutableList.copyOf(this.children);
    }

    /**
     * Добавляет дочерний элемент
     * 
     * @param node Дочерний элемент
     */
    public void add(IDependencyNode node)
    {
        this.children.add(node);
    }

    /**
     * Удаляет дочерний элемент
     * 
     * @param node Дочерний элемент
     */
    public void remove(IDependencyNode node)
    {
        // Removes only the first element equal to node; any later duplicates stay.
        this.children.remove(node);
    }
    
    @Override
    public int hashCode() {
        return this.children.hashCode();
    }
}
