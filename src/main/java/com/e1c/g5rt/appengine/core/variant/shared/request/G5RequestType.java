package com.e1c.g5rt.appengine.core.variant.shared.request;

/**
 * Типы запросов.
 *
 */
public enum G5RequestType {
    /**
     * Обращение через веб-клиент.
     */
    WEB_CLIENT,
    /**
     * Обращение к API приложения.
     */
    API,
    /**
     * Обращение через выполнение фоновой операции.
     */
    BACKGROUND_JOB,
    /**
     * Обращение через ESB.
     */
    ESB,
    /**
     * Технический запрос.
     */
    SYSTEM,
    /**
     * Запрос для обновления приложения.
     */
    UPDATE_APPLICATION,
    /**
     * Запрос для проведение служебных работ, проводимых системным пользователем
     */
    SELF_MAINTENANCE,
    /**
     * Служебный запрос для проведения оперативной аналитики
     */
    ANALYTICS_MAINTENANCE;
    
}
