/*
 * Dagger factory for BinaryDataRefStorableTypeProviderPart, placed in the same package so it can
 * call the package-private constructor. Each get() makes a new part, the ProcessScope recorded in
 * ScopeMetadata is enforced by the component, and create() returns one shared factory from a
 * lazily loaded holder.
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
public final class BinaryDataRefStorableTypeProviderPart_Factory implements Factory<BinaryDataRefStorableTypeProviderPart> {
  @Override
  public BinaryDataRefStorableTypeProviderPart get() {
    return newInstance();
  }

  public static BinaryDataRefStorableTypeProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinaryDataRefStorableTypeProviderPart newInstance() {
    return new BinaryDataRefStorableTypeProviderPart();
  }

  private static final class InstanceHolder {
    private static final BinaryDataRefStorableTypeProviderPart_Factory INSTANCE = new BinaryDataRefStorableTypeProviderPart_Factory();
  }
}
