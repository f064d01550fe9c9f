/*
 * Dagger factory for the set part; it holds no state, so one shared factory serves every request.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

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
public final class StdSetValueFactoryPart_Factory implements Factory<StdSetValueFactoryPart> {
    @Override
    public StdSetValueFactoryPart get() {
        // Each get constructs a new part.
        return newInstance();
    }

    public static StdSetValueFactoryPart_Factory create() {
        // The holder class delays creating the shared factory until create is first called.
        return InstanceHolder.INSTANCE;
    }

    public static StdSetValueFactoryPart newInstance() {
        return new StdSetValueFactoryPart();
    }

    private static final class InstanceHolder {
        private static final StdSetValueFactoryPart_Factory INSTANCE = new StdSetValueFactoryPart_Factory();
    }
}
