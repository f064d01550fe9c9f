package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime;

/**
 * UnifiedMobileClientBslInterface interface.
 *
 * @param <T> Instance type.
 */
public interface IUnifiedMobileClientBslInterface<T> {

    /**
     * Login is Object because it is Undefined when the script omits it.
     */
    void register(T self, String link, Object login);

    T getInstance();
}
