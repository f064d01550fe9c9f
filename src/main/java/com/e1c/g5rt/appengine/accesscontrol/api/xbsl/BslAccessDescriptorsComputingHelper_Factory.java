/*
 * Dagger factory that builds BslAccessDescriptorsComputingHelper: get pulls an IRuntimeRequest and
 * an ITypeProvider from their providers and passes them to newInstance, which calls the helper's
 * package-private constructor. The metadata names RequestScope, but this factory itself builds a
 * new helper on each get.
 */
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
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
public final class BslAccessDescriptorsComputingHelper_Factory implements Factory<BslAccessDescriptorsComputingHelper> {
    private final Provider<IRuntimeRequest> requestProvider;

    private final Provider<ITypeProvider> typeProvider;

    public BslAccessDescriptorsComputingHelper_Factory(Provider<IRuntimeRequest> requestProvider,
            Provider<ITypeProvider> typeProvider) {
        this.requestProvider = requestProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public BslAccessDescriptorsComputingHelper get() {
        // Both providers are queried on every call, not once at construction.
        return newInstance(requestProvider.get(), typeProvider.get());
    }

    // Static entry point used in place of the constructor; it takes the same providers and adds no
    // checks.
    public static BslAccessDescriptorsComputingHelper_Factory create(Provider<IRuntimeRequest> requestProvider,
            Provider<ITypeProvider> typeProvider) {
        return new BslAccessDescriptorsComputingHelper_Factory(requestProvider, typeProvider);
    }

    // Builds the helper directly from ready instances, bypassing any provider.
    public static BslAccessDescriptorsComputingHelper newInstance(IRuntimeRequest request, ITypeProvider typeProvider) {
        return new BslAccessDescriptorsComputingHelper(request, typeProvider);
    }
}
