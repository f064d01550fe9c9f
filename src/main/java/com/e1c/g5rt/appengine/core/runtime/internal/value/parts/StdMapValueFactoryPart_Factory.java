/*
 * Dagger factory for the map part; it holds no state, so one shared instance serves all requests.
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
public final class StdMapValueFactoryPart_Factory implements Factory<StdMapValueFactoryPart> {
    @Override
    public StdMapValueFactoryPart get() {
        // Each get returns a newly constructed part.
        return newInstance();
    }

    public static StdMapValueFactoryPart_Factory create() {
        // The holder class defers creating the shared factory until create is first called.
        return InstanceHolder.INSTANCE;
    }

    public static StdMapValueFactoryPart newInstance() {
        return new StdMapValueFactoryPart();
    }

    private static final class InstanceHolder {
        private static final StdMapValueFactoryPart_Factory INSTANCE = new StdMapValueFactoryPart_Factory();
    }
}
