package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;

/**
 * Объект, осуществляющий выбор обработчика (см. {@link IRouteHandler}) на основании исходных данных запроса (см.
 * {@link IServerHttpRequest}).
 *
 */
public interface IRouter<TContext> {

    /**
     * Находит обработчик, соответствующий исходному запросу
     *
     * @param originalRequest исходный запрос
     * @return обработчик маршрута. null, если маршрута для указанного запроса не существует
     */
    @Nullable
    IRouteHandler<TContext> resolveRoute(IServerHttpRequest originalRequest);

}
