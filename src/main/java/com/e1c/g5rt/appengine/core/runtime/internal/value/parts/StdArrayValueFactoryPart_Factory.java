/*
 * Dagger factory for the array part; it is stateless and shared through a holder instance.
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
public final class StdArrayValueFactoryPart_Factory implements Factory<StdArrayValueFactoryPart> {
    @Override
    public StdArrayValueFactoryPart get() {
        // A new part instance is built on each get.
        return newInstance();
    }

    public static StdArrayValueFactoryPart_Factory create() {
        // The holder's static field is initialized only when create first touches it, so the
        // single factory is made on first use.
        return InstanceHolder.INSTANCE;
    }

    public static StdArrayValueFactoryPart newInstance() {
        return new StdArrayValueFactoryPart();
    }

    private static final class InstanceHolder {
        private static final StdArrayValueFactoryPart_Factory INSTANCE = new StdArrayValueFactoryPart_Factory();
    }
}
