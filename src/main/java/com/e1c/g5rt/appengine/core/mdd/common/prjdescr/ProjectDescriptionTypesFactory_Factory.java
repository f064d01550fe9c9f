/*
 * Dagger factory for ProjectDescriptionTypesFactory: create() hands out one shared factory held in
 * a holder class, while get() and newInstance() build a new ProjectDescriptionTypesFactory on
 * every call.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectDescriptionTypesFactory_Factory
    implements Factory<ProjectDescriptionTypesFactory>
{
    @Override
    public ProjectDescriptionTypesFactory get()
    {
        return newInstance();
    }

    public static ProjectDescriptionTypesFactory_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static ProjectDescriptionTypesFactory newInstance()
    {
        return new ProjectDescriptionTypesFactory();
    }

    // Holder idiom: the JVM initializes INSTANCE on first access through create(), with no
    // explicit locking.
    private static final class InstanceHolder
    {
        private static final ProjectDescriptionTypesFactory_Factory INSTANCE =
            new ProjectDescriptionTypesFactory_Factory();
    }
}
