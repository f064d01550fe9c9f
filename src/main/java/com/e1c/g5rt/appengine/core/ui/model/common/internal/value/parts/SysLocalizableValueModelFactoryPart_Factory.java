/*
 * Dagger Factory that supplies SysLocalizableValueModelFactoryPart through its no-argument
 * constructor.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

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
public final class SysLocalizableValueModelFactoryPart_Factory implements Factory<SysLocalizableValueModelFactoryPart> {
    @Override
    public SysLocalizableValueModelFactoryPart get() {
	// Builds a new part on every call, and nothing is cached here.
	return newInstance();
    }

    public static SysLocalizableValueModelFactoryPart_Factory create() {
	// Hands out one shared factory instance.
	return InstanceHolder.INSTANCE;
    }

    public static SysLocalizableValueModelFactoryPart newInstance() {
	return new SysLocalizableValueModelFactoryPart();
    }

    // The holder class defers creating the shared factory until create() first reads it.
    private static final class InstanceHolder {
	private static final SysLocalizableValueModelFactoryPart_Factory INSTANCE = 
	    new SysLocalizableValueModelFactoryPart_Factory();
    }
}
