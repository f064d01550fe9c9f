/*
 * Dagger factory for UiSharedClientServerSupportPart. create returns one shared factory, because
 * the factory holds no state. get and newInstance build a new part on every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiSharedClientServerSupportPart_Factory implements Factory<UiSharedClientServerSupportPart>
{
    @Override
    public UiSharedClientServerSupportPart get()
    {
        return newInstance();
    }

    public static UiSharedClientServerSupportPart_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static UiSharedClientServerSupportPart newInstance()
    {
        return new UiSharedClientServerSupportPart();
    }

    /**
     * The holder class is initialised on the first call to create, so the shared factory is built
     * lazily, and the JVM's class-initialisation rules make this thread-safe.
     */
    private static final class InstanceHolder
    {

        private static final UiSharedClientServerSupportPart_Factory INSTANCE = new UiSharedClientServerSupportPart_Factory();
    }
}
