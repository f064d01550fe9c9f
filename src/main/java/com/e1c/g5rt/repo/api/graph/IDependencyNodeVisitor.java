package com.e1c.g5rt.repo.api.graph;

/**
 * Интерфейс для визиторов {@link IDependencyNode#accept}.
 * 
 * @see IDependencyNode
 */
public interface IDependencyNodeVisitor
{
    /**
     * Вызываем метод до рекурсивного вызова текущего узла.
     * 
     * @param node Узел, для которого выполняется рекурсивный вызов
     * @return true, если необходимо продолжить рекурсивный вызов
     */
    boolean visitEnter(IDependencyNode node);
    
    /**
     * Вызываем метод после рекурсивного вызова текущего узла.<br>
     * Вызов возможен, если предыдущий вызов {@link #visitEnter} вернул истину, метод {@link #visitEnter}
     * вызываем для рекурсивного вызова элемента.
     * 
     * @param node Узел, для которого выполняется рекурсивный вызов
     * @return true, если необходимо продолжить рекурсивный вызов
     */
    boolean visitLeave(IDependencyNode node);
}
