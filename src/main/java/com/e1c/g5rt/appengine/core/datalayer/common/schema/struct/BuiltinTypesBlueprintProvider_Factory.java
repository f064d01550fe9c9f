/*
 * Dagger factory that supplies BuiltinTypesBlueprintProvider instances from the set of
 * IBuiltinTypesBlueprintProviderPart instances given by a Provider. get() asks the provider for
 * the set on each call and passes it to the constructor. newInstance builds one from a set the
 * caller already holds.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BuiltinTypesBlueprintProvider_Factory implements Factory<BuiltinTypesBlueprintProvider> {
  private final Provider<Set<? extends IBuiltinTypesBlueprintProviderPart>> partsProvider;

  public BuiltinTypesBlueprintProvider_Factory(
      Provider<Set<? extends IBuiltinTypesBlueprintProviderPart>> partsProvider) {
    this.partsProvider = partsProvider;
  }

  @Override
  public BuiltinTypesBlueprintProvider get() {
    // Creates a new provider on every call; get() itself does no caching.
    return newInstance(partsProvider.get());
  }

  public static BuiltinTypesBlueprintProvider_Factory create(
      Provider<Set<? extends IBuiltinTypesBlueprintProviderPart>> partsProvider) {
    return new BuiltinTypesBlueprintProvider_Factory(partsProvider);
  }

  public static BuiltinTypesBlueprintProvider newInstance(
      Set<? extends IBuiltinTypesBlueprintProviderPart> parts) {
    return new BuiltinTypesBlueprintProvider(parts);
  }
}
