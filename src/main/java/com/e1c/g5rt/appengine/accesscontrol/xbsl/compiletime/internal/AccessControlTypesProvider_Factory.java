/*
 * Dagger-generated provider for AccessControlTypesProvider. get() builds a new instance on each
 * call. The provider object itself is a lazy singleton held in a nested class.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessControlTypesProvider_Factory
    implements Factory<AccessControlTypesProvider>
{

    @Override
    public AccessControlTypesProvider get()
    {
        // Creates a new instance each time; the ProcessScope in ScopeMetadata is only recorded
        // metadata.
        return newInstance();
    }

    public static AccessControlTypesProvider_Factory create()
    {
        // The nested holder class is initialized on first use, which gives a lazy, thread-safe
        // singleton.
        return InstanceHolder.INSTANCE;
    }

    public static AccessControlTypesProvider newInstance()
    {
        return new AccessControlTypesProvider();
    }

    private static final class InstanceHolder
    {

        private static final AccessControlTypesProvider_Factory INSTANCE = new AccessControlTypesProvider_Factory();
    }
}
