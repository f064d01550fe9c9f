/*
 * Injection factory for BslTypesCollectorPart. It shares one stateless factory instance through a
 * holder class, and get() builds a new part on every call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for generating dependencies of {@link
 * BslTypesCollectorPart}
 *
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BslTypesCollectorPart_Factory implements Factory<BslTypesCollectorPart> {
  @Override
  public BslTypesCollectorPart get() {
    return newInstance();
  }

  public static BslTypesCollectorPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslTypesCollectorPart newInstance() {
    return new BslTypesCollectorPart();
  }

  // Initialised on the first create() call by the JVM's class-loading rules.
  private static final class InstanceHolder {
    private static final BslTypesCollectorPart_Factory INSTANCE = new BslTypesCollectorPart_Factory();
  }
}
