package com.e1c.g5rt.repo.api.resolution;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

/**
 * <p>
 * Запрос разрешения зависимостей.<br>
 * Используется методом {@link IRepository#resolveDependencies(DependencyRequest)
 * IRepository.resolveDependencies()}.
 * </p>
 * <p>
 * Содержит в себе узел зависимости, на основе которого выполняется разрешение.<br>
 * </p>
 * 
 * @see IDependencyNode
 */
public final class DependencyRequest {

    /**
     * Each constructor sets one of root and collectRequest and leaves the other null, so callers
     * must check which one to use.
     */
    @Nullable
    private final IDependencyNode root;
    @Nullable
    private final CollectRequest collectRequest;

    /**
     * Создание запроса на разрешение зависимостей по указанному корневому узлу
     * 
     * @param node Корневой узел
     */
    public DependencyRequest(IDependencyNode node) {
        this.root = node;
        this.collectRequest = null;
    }

    /**
     * Создание запроса на разрешение зависимостей по указанному запросу на сбор
     * 
     * @param request Запрос на сбор зависимостей
     */
    public DependencyRequest(CollectRequest request) {
        this.root = null;
        this.collectRequest = request;
    }

    /**
     * Возвращает корень графа зависимостей, по которому выполняется разрешение зависимостей
     * 
     * @return Корень графа зависимостей
     */
    @Nullable
    public IDependencyNode getRoot() {
        return this.root;
    }

    /**
     * Возвращает запрос на сбор зависимостей
     * 
     * @return Запрос на сбор зависимостей
     */
    @Nullable
    public CollectRequest getCollectRequest() {
        return this.collectRequest;
    }

    @Override
    public String toString() {
        // Prefers the root; otherwise prints the collect request, or "null" if that is absent too.
        return this.root != null ? this.root.toString() : String.valueOf(this.collectRequest);
    }
}
