package com.e1c.g5rt.appengine.core.variant.shared.application;

import com.e1c.annotations.Nullable;

/**
 * Интерфейс ответов глобальных атрибутивных сервисов.
 *
 * @param <T> тип возвращаемых данных
 */
public interface IAppengineResponse<T> extends AutoCloseable {

    /**
     * Получить результат вызова, если операция выполнена.
     *
     * @return результат операции
     */
    @Nullable
    T getResult();
}
