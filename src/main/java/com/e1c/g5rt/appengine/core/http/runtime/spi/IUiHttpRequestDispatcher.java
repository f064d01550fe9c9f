package com.e1c.g5rt.appengine.core.http.runtime.spi;

import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Диспетчер UI HTTP-запросов
 *
 */
@RequestScope
public interface IUiHttpRequestDispatcher {

    /**
     * Производит диспетчеризацию UI HTTP-запроса
     *
     * @param originalRequest диспетчеризуемый UI HTTP-запрос
     * @param relativeUrl     относительный URL, используемый для диспетчеризации запроса
     */
    void dispatchRequest(IServerHttpRequest originalRequest, String relativeUrl);
}
