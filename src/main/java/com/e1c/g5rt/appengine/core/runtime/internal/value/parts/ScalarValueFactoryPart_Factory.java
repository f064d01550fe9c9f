/*
 * Dagger factory for the scalar part; it holds no state, so one shared factory instance serves
 * every request.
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
public final class ScalarValueFactoryPart_Factory implements Factory<ScalarValueFactoryPart> {
    @Override
    public ScalarValueFactoryPart get() {
        // Each get still builds a new part instance.
        return newInstance();
    }

    public static ScalarValueFactoryPart_Factory create() {
        // The holder's static field is only initialized when create first touches it, giving one
        // shared factory.
        return InstanceHolder.INSTANCE;
    }

    public static ScalarValueFactoryPart newInstance() {
        return new ScalarValueFactoryPart();
    }

    private static final class InstanceHolder {
        private static final ScalarValueFactoryPart_Factory INSTANCE = new ScalarValueFactoryPart_Factory();
    }
}
