/*
 * Dagger factory for BinaryDataRefBlueprintProviderPart. create() hands back one shared factory,
 * while each get() builds a new part, since the empty ScopeMetadata means no scoping is applied.
 */
package com.e1c.g5rt.appengine.core.binary.internal;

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
public final class BinaryDataRefBlueprintProviderPart_Factory implements Factory<BinaryDataRefBlueprintProviderPart> {
  @Override
  public BinaryDataRefBlueprintProviderPart get() {
    return newInstance();
  }

  public static BinaryDataRefBlueprintProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinaryDataRefBlueprintProviderPart newInstance() {
    return new BinaryDataRefBlueprintProviderPart();
  }

  // The holder idiom defers creating the factory until create() first runs, relying on class
  // initialization for one-time thread-safe setup.
  private static final class InstanceHolder {
    private static final BinaryDataRefBlueprintProviderPart_Factory INSTANCE = new BinaryDataRefBlueprintProviderPart_Factory();
  }
}
