/*
 * Dagger factory for the range part; it is stateless and shared through a holder instance.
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
public final class StdRangeValueFactoryPart_Factory implements Factory<StdRangeValueFactoryPart> {
    @Override
    public StdRangeValueFactoryPart get() {
        // A fresh part instance is built on every get.
        return newInstance();
    }

    public static StdRangeValueFactoryPart_Factory create() {
        // The holder's static field is initialized only when create first reaches it, so the
        // single factory is made on first use.
        return InstanceHolder.INSTANCE;
    }

    public static StdRangeValueFactoryPart newInstance() {
        return new StdRangeValueFactoryPart();
    }

    private static final class InstanceHolder {
        private static final StdRangeValueFactoryPart_Factory INSTANCE = new StdRangeValueFactoryPart_Factory();
    }
}
