/*
 * Dagger-generated provider that builds AccessControlCtEnvironmentPartFactory through its
 * package-private constructor. The ScopeMetadata annotation only records ProcessScope. The
 * provider itself is a lazily created singleton.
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
public final class AccessControlCtEnvironmentPartFactory_Factory
    implements Factory<AccessControlCtEnvironmentPartFactory>
{

    @Override
    public AccessControlCtEnvironmentPartFactory get()
    {
        // Builds a fresh object on every call; no caching happens in this class.
        return newInstance();
    }

    public static AccessControlCtEnvironmentPartFactory_Factory create()
    {
        // Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder, and class
        // initialization makes that lazy and thread-safe.
        return InstanceHolder.INSTANCE;
    }

    public static AccessControlCtEnvironmentPartFactory newInstance()
    {
        return new AccessControlCtEnvironmentPartFactory();
    }

    private static final class InstanceHolder
    {

        private static final AccessControlCtEnvironmentPartFactory_Factory INSTANCE =
            new AccessControlCtEnvironmentPartFactory_Factory();
    }
}
