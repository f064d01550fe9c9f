/*
 * Dagger-generated provider for the module's factory-provider binding. It calls the static module
 * method and rejects a null result. The empty ScopeMetadata marks the binding as unscoped, and the
 * provider object is a lazy singleton.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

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
public final class AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory
    implements Factory<IRtMetadataBuilderFactoryProvider>
{

    @Override
    public IRtMetadataBuilderFactoryProvider get()
    {
        // Delegates to the static method, so each get() yields a new provider object.
        return accessKeysCommonMdFactoryProvider();
    }

    public static AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static IRtMetadataBuilderFactoryProvider accessKeysCommonMdFactoryProvider()
    {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // because @Provides methods must not return null unless marked nullable.
        return Preconditions
            .checkNotNullFromProvides(AccessKeysCommonMdModule.accessKeysCommonMdFactoryProvider());
    }

    private static final class InstanceHolder
    {

        /**
         * Holder class initialization gives a lazy, thread-safe single instance.
         */
        private static final AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory INSTANCE =
            new AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory();
    }
}
