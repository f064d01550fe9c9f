/*
 * Builds a RequestTransactionManager for the request scope. The connection and the
 * unhandled-exception handler are handed over as lazy values that resolve their provider once, on
 * first use, while the request and the applied-exception wrapper are obtained at once. get
 * constructs the instance first, which subscribes it to request close, and only then sets the two
 * injected fields through the members injector. create and newInstance are static entry points
 * that build the factory or call the constructor directly.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.transaction;

import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.types.vals.exceptions.IG5AppliedExceptionWrapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestTransactionManager_Factory implements Factory<RequestTransactionManager> {
    // Each provider is held unresolved; nothing is looked up until get is called.
    private final Provider<ITreeSqlConnection> connectionProvider;

    private final Provider<IRuntimeRequest> requestProvider;

    private final Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider;

    private final Provider<IG5AppliedExceptionWrapper> appliedExceptionWrapperProvider;

    public RequestTransactionManager_Factory(Provider<ITreeSqlConnection> connectionProvider,
            Provider<IRuntimeRequest> requestProvider,
            Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
            Provider<IG5AppliedExceptionWrapper> appliedExceptionWrapperProvider) {
        this.connectionProvider = connectionProvider;
        this.requestProvider = requestProvider;
        this.unhandledExceptionHandlerProvider = unhandledExceptionHandlerProvider;
        this.appliedExceptionWrapperProvider = appliedExceptionWrapperProvider;
    }

    @Override
    public RequestTransactionManager get() {
        // DoubleCheck.lazy memoizes, so the connection provider is called at most once per
        // instance, and only if the manager actually needs the connection.
        RequestTransactionManager instance = newInstance(DoubleCheck.lazy(connectionProvider), requestProvider.get());
        RequestTransactionManager_MembersInjector.injectUnhandledExceptionHandler(instance, DoubleCheck.lazy(unhandledExceptionHandlerProvider));
        RequestTransactionManager_MembersInjector.injectAppliedExceptionWrapper(instance, appliedExceptionWrapperProvider.get());
        return instance;
    }

    public static RequestTransactionManager_Factory create(
            Provider<ITreeSqlConnection> connectionProvider, Provider<IRuntimeRequest> requestProvider,
            Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
            Provider<IG5AppliedExceptionWrapper> appliedExceptionWrapperProvider) {
        return new RequestTransactionManager_Factory(connectionProvider, requestProvider, unhandledExceptionHandlerProvider, appliedExceptionWrapperProvider);
    }

    // Sets no injected fields, so an instance made here has a null handler and wrapper until they
    // are injected separately.
    public static RequestTransactionManager newInstance(Lazy<ITreeSqlConnection> connection,
        IRuntimeRequest request) {
        return new RequestTransactionManager(connection, request);
    }
}
