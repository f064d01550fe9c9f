/*
 * Builds DefaultHttpRequestDispatcher instances for dependency injection. It keeps one Provider
 * per constructor dependency, and each get() wraps those providers in fresh lazy holders before
 * calling the constructor. The static create and newInstance methods let a component build the
 * factory, or construct instances, without going through get(). Scope and qualifier appear only as
 * annotation metadata, and this class does not cache the dispatcher itself.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal;

import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestHandler;
import com.e1c.g5rt.appengine.core.http.runtime.spi.IUiHttpRequestDispatcher;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DefaultHttpRequestDispatcher_Factory implements Factory<DefaultHttpRequestDispatcher> {
    private final Provider<Set<IHttpRequestHandler>> apiHandlersProvider;

    private final Provider<Set<IHttpRequestHandler>> sysHandlersProvider;

    private final Provider<IUiHttpRequestDispatcher> uiDispatcherProvider;

    public DefaultHttpRequestDispatcher_Factory(
            Provider<Set<IHttpRequestHandler>> apiHandlersProvider,
            Provider<Set<IHttpRequestHandler>> sysHandlersProvider,
            Provider<IUiHttpRequestDispatcher> uiDispatcherProvider) {
        this.apiHandlersProvider = apiHandlersProvider;
        this.sysHandlersProvider = sysHandlersProvider;
        this.uiDispatcherProvider = uiDispatcherProvider;
    }

    @Override
    public DefaultHttpRequestDispatcher get() {
        // DoubleCheck.lazy calls its provider at most once per wrapper and caches the value, so
        // each new dispatcher resolves each dependency at most once, on first use.
        return newInstance(
                DoubleCheck.lazy(apiHandlersProvider),
                DoubleCheck.lazy(sysHandlersProvider),
                DoubleCheck.lazy(uiDispatcherProvider));
    }

    public static DefaultHttpRequestDispatcher_Factory create(
            Provider<Set<IHttpRequestHandler>> apiHandlersProvider,
            Provider<Set<IHttpRequestHandler>> sysHandlersProvider,
            Provider<IUiHttpRequestDispatcher> uiDispatcherProvider) {
        return new DefaultHttpRequestDispatcher_Factory(
                apiHandlersProvider,
                sysHandlersProvider,
                uiDispatcherProvider);
    }

    // Gives callers access to the dispatcher's package-private constructor.
    public static DefaultHttpRequestDispatcher newInstance(
            Lazy<Set<IHttpRequestHandler>> apiHandlers,
            Lazy<Set<IHttpRequestHandler>> sysHandlers,
            Lazy<IUiHttpRequestDispatcher> uiDispatcher) {
        return new DefaultHttpRequestDispatcher(apiHandlers, sysHandlers, uiDispatcher);
    }
}
