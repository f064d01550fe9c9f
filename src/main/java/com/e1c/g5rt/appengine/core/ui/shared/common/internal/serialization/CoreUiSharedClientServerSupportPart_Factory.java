/*
 * Supplies CoreUiSharedClientServerSupportPart instances to Dagger. create returns one lazily
 * built shared factory, while get and newInstance construct a new part on every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreUiSharedClientServerSupportPart_Factory
    implements Factory<CoreUiSharedClientServerSupportPart>
{
    @Override
    public CoreUiSharedClientServerSupportPart get()
    {
        return newInstance();
    }

    public static CoreUiSharedClientServerSupportPart_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static CoreUiSharedClientServerSupportPart newInstance()
    {
        return new CoreUiSharedClientServerSupportPart();
    }

    /**
     * Holder idiom: the factory singleton is built on first access through create, and class
     * initialization makes that creation happen once and thread-safely.
     */
    private static final class InstanceHolder
    {
        private static final CoreUiSharedClientServerSupportPart_Factory INSTANCE =
            new CoreUiSharedClientServerSupportPart_Factory();
    }
}
