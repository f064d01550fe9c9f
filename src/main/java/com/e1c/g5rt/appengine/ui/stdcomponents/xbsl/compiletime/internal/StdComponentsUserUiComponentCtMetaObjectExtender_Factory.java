/*
 * Provides the form and popup extender to the injector: one shared provider instance creates a new
 * extender on every get call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class StdComponentsUserUiComponentCtMetaObjectExtender_Factory
    implements Factory<StdComponentsUserUiComponentCtMetaObjectExtender>
{
    /**
     * Does no caching itself; each call returns a new extender.
     */
    @Override
    public StdComponentsUserUiComponentCtMetaObjectExtender get() {
        return newInstance();
    }

    public static StdComponentsUserUiComponentCtMetaObjectExtender_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StdComponentsUserUiComponentCtMetaObjectExtender newInstance() {
        return new StdComponentsUserUiComponentCtMetaObjectExtender();
    }

    /**
     * The shared provider is created on first use of this holder, which happens when create is
     * first called.
     */
    private static final class InstanceHolder {
        private static final StdComponentsUserUiComponentCtMetaObjectExtender_Factory INSTANCE = new StdComponentsUserUiComponentCtMetaObjectExtender_Factory();
    }
}
