package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;

/**
 * Предоставляет клиентский интерфейс взаимодействия с ECS.
 * <p>
 * <br><b>Метод:</b> Экземпляр
 * <br><it>Developer name:</it> getInstance
 * <br><it>Read only:</it> true
 */
public interface ICollaborationSystemClientBslInterface <TClientEcs>
{
    /**
     * Экземпляр
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает экземпляр клиентского API коллаборации.
     * <br><it>Developer name:</it> getInstance
     * <br><it>Read only:</it> True
     * <br><it>Функциональные опции:</it> все
     */
    TClientEcs getInstance(
        IBslProcess bslProcess
    );

    /**
     * Прикрепляет обработчик событий добавления в диалог новых сообщений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Прикрепляет обработчик событий добавления в диалог новых сообщений.
     * <br><it>Developer name:</it> attachNewMessagesHandler
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void attachNewMessagesHandler(
        TClientEcs ecsThisRef,
        java.util.UUID conversationId,
        Object handlerName,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Возвращает идентификатор текущего пользователя в коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает идентификатор текущего пользователя в коллаборации.
     * <br><it>Developer name:</it> getCurrentUserId
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getCurrentUserId(
        TClientEcs ecsThisRef,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Проверяет, зарегистрировано ли текущее приложение в коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Проверяет, зарегистрировано ли текущее приложение в коллаборации.
     * <br><it>Developer name:</it> isApplicationRegistered
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    boolean isApplicationRegistered(
        TClientEcs ecsThisRef,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Возвращает признак доступности функции
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает признак доступности функции
     * <br><it>Developer name:</it> isUsageAvailable
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    boolean isUsageAvailable(
        TClientEcs ecsThisRef,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Добавляет получение событий добавления в диалог новых сообщений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Добавляет получение событий добавления в диалог новых сообщений.
     * <br><it>Developer name:</it> subscribeToConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void subscribeToConversation(
        TClientEcs ecsThisRef,
        java.util.UUID conversationId,
        Duration requestTimeout
    );

    /**
     * Отключает получение событий добавления в диалог новых сообщений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Отключает получение событий добавления в диалог новых сообщений.
     * <br><it>Developer name:</it> unsubscribeFromConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void unsubscribeFromConversation(
        TClientEcs ecsThisRef,
        java.util.UUID conversationId,
        Duration requestTimeout
    );

}
