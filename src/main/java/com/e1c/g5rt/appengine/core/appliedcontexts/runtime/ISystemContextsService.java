package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

/**
 * Интерфейс сервиса регистрации контекстов для запросов, где ключом служит класс контекста
 */
public interface ISystemContextsService extends IContextsService<AutoCloseable, Class<?>> {

    /**
     * Проверить, что объект зарегистрирован в системном сервисе
     * @param type Класс проверяемого объекта
     * @return true, если есть; false - в противном случае
     */
    default boolean exists(Class<?> type) {
        // True while at least one context is registered under the key.
        AutoCloseable ctx = get(type);
        return ctx != null;
    }
}
