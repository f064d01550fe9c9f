package com.e1c.g5rt.appengine.core.runtime.espi;

import com.e1c.annotations.Nonnull;

import java.util.concurrent.Executor;

/**
 * Предоставляет исполнители для асинхронного выполнения.
 */
public interface IAppliedFunctionalityAsyncExecutorsProvider {

    /**
     * Сервис исполнения запросов, предназначенный для обработки событий HTTP-клиента.
     * @return сервис исполнения запросов для обработки событий
     */
    @Nonnull
    Executor getHttpClientExecutorService();
}
