/*
 * Dagger factory for the process-scoped structural value factory provider part. get() creates a
 * new part on each call, and limiting it to one instance per scope is left to the component that
 * uses this factory. create() returns a single factory held in a nested holder class.
 */
package com.e1c.g5rt.appengine.core.binary.internal;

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
public final class BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart_Factory implements Factory<BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart> {
  @Override
  public BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart get() {
    return newInstance();
  }

  public static BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart newInstance(
      ) {
    return new BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart(
        );
  }

  // Class initialization creates INSTANCE once, on first access.
  private static final class InstanceHolder {
    private static final BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart_Factory INSTANCE = new BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart_Factory();
  }
}
