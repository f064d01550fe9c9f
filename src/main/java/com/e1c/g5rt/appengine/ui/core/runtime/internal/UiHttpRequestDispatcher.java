/*
 * Implements IUiHttpRequestDispatcher by refusing every request with an
 * HttpNotImplementedException.
 */
package com.e1c.g5rt.appengine.ui.core.runtime.internal;

import com.e1c.g5.rt.http.errors.HttpNotImplementedException;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.spi.IUiHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import javax.inject.Inject;

/**
 * Dispatches the requests of the UI. The UI's run time (its pages, client and their protocol) is
 * not part of this program, so every UI request is answered 501 Not Implemented, as the engine
 * answers other requests it does not serve.
 */
@RequestScope
public final class UiHttpRequestDispatcher implements IUiHttpRequestDispatcher
{
    @Inject
    UiHttpRequestDispatcher()
    {
        // For DI
    }

    /**
     * Both arguments are ignored and nothing is read from the request, so every call ends in the
     * exception.
     */
    @Override
    public void dispatchRequest(IServerHttpRequest originalRequest, String relativeUrl)
    {
        throw new HttpNotImplementedException();
    }
}
