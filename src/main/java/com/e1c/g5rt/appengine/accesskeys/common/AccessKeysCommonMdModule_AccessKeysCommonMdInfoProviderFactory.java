/*
 * Dagger-generated provider for the module's info-provider binding. It calls the static module
 * method and rejects a null result. The empty ScopeMetadata marks the binding as unscoped, and the
 * provider object is a lazy singleton.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory
    implements Factory<IRtMetadataInfoProvider>
{

    @Override
    public IRtMetadataInfoProvider get()
    {
        // Delegates to the static method, so each call produces a new
        // AccessKeysCommonMdInfoProvider.
        return accessKeysCommonMdInfoProvider();
    }

    public static AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static IRtMetadataInfoProvider accessKeysCommonMdInfoProvider()
    {
        // Throws NullPointerException if the @Provides method returns null.
        return Preconditions
            .checkNotNullFromProvides(AccessKeysCommonMdModule.accessKeysCommonMdInfoProvider());
    }

    private static final class InstanceHolder
    {

        /**
         * Created on the first access to InstanceHolder; class initialization makes that
         * thread-safe.
         */
        private static final AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory INSTANCE =
            new AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory();
    }
}
