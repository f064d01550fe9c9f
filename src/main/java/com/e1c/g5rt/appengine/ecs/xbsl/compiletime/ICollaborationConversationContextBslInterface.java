package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

/**
 * Предоставляет интерфейс для получения доступа к контексту диалога в ECS.
 * <p>
 * <p>
 * <br><b>Метод:</b> Конструктор
 * <br><it>Developer name:</it> constructor
 * <br><it>Read only:</it> false
 */
public interface ICollaborationConversationContextBslInterface <TEcsConversationContext, TRef>
{
    /**
     * Предоставляет интерфейс для получения доступа к контексту диалога в ECS.
     * <p>
     * <p>
     * <br><b>Метод:</b> Предоставляет интерфейс для получения доступа к контексту диалога в ECS.
     * <br><it>Developer name:</it> constructor
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    TEcsConversationContext constructor(
        TRef entityReference
    );

    /**
     * Предоставляет интерфейс для получения доступа к контексту диалога в ECS.
     * <p>
     * <p>
     * <br><b>Метод:</b> Предоставляет интерфейс для получения доступа к контексту диалога в ECS.
     * <br><it>Developer name:</it> constructorByKey
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    TEcsConversationContext constructorByKey(
        Object contextKey
    );

    /**
     * Ссылка на сущность ИБ.
     * <p>
     * <p>
     * <br><b>Метод:</b> Ссылка на сущность ИБ.
     * <br><it>Developer name:</it> getEntityReference
     * <br><it>Read only:</it> True
     * <br><it>Функциональные опции:</it> все
     */
    TRef getEntityReference(
        TEcsConversationContext ecsThisRef
    );

}
