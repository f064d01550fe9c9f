/*
 * Sets the two injected fields of RequestTransactionManager after the object already exists.
 * injectMembers wraps the handler provider in a memoizing lazy value and resolves the wrapper
 * immediately, then assigns both through the static setters. The factory reuses those same
 * setters, so field assignment follows one path. The setters write the package-private fields
 * directly, which works because this type lives in the same package.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.transaction;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.types.vals.exceptions.IG5AppliedExceptionWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestTransactionManager_MembersInjector implements MembersInjector<RequestTransactionManager> {
    // Kept as a provider, not a value, so each injectMembers call builds its own lazy wrapper
    // around it.
    private final Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider;

    private final Provider<IG5AppliedExceptionWrapper> appliedExceptionWrapperProvider;

    public RequestTransactionManager_MembersInjector(Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
            Provider<IG5AppliedExceptionWrapper> appliedExceptionWrapperProvider) {
        this.unhandledExceptionHandlerProvider = unhandledExceptionHandlerProvider;
        this.appliedExceptionWrapperProvider = appliedExceptionWrapperProvider;
    }

    public static MembersInjector<RequestTransactionManager> create(
            Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
            Provider<IG5AppliedExceptionWrapper> appliedExceptionWrapperProvider) {
        return new RequestTransactionManager_MembersInjector(unhandledExceptionHandlerProvider, appliedExceptionWrapperProvider);
    }

    @Override
    public void injectMembers(RequestTransactionManager instance) {
        injectUnhandledExceptionHandler(instance, DoubleCheck.lazy(unhandledExceptionHandlerProvider));
        injectAppliedExceptionWrapper(instance, appliedExceptionWrapperProvider.get());
    }

    // The annotation records the exact field this setter fills; any earlier value is overwritten
    // without a null check.
    @InjectedFieldSignature("com.e1c.g5rt.appengine.core.runtime.internal.transaction.RequestTransactionManager.unhandledExceptionHandler")
    public static void injectUnhandledExceptionHandler(RequestTransactionManager instance,
        Lazy<IUnhandledExceptionHandler> unhandledExceptionHandler) {
        instance.unhandledExceptionHandler = unhandledExceptionHandler;
    }

    @InjectedFieldSignature("com.e1c.g5rt.appengine.core.runtime.internal.transaction.RequestTransactionManager.appliedExceptionWrapper")
    public static void injectAppliedExceptionWrapper(RequestTransactionManager instance,
        IG5AppliedExceptionWrapper appliedExceptionWrapper) {
        instance.appliedExceptionWrapper = appliedExceptionWrapper;
    }
}
