/*
 * Dagger factory for AbstractObjectReferenceBlueprintProviderPart. On each get it asks the
 * provider for an IReferenceType and passes it to newInstance, so every call yields a new part
 * whose blueprint is built anew.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbstractObjectReferenceBlueprintProviderPart_Factory implements Factory<AbstractObjectReferenceBlueprintProviderPart> {
  private final Provider<IReferenceType> typeProvider;

  public AbstractObjectReferenceBlueprintProviderPart_Factory(Provider<IReferenceType> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public AbstractObjectReferenceBlueprintProviderPart get() {
    // The type is fetched again on every call, and no instance is cached here.
    return newInstance(typeProvider.get());
  }

  public static AbstractObjectReferenceBlueprintProviderPart_Factory create(
      Provider<IReferenceType> typeProvider) {
    return new AbstractObjectReferenceBlueprintProviderPart_Factory(typeProvider);
  }

  /**
   * Lets callers that already hold a type construct the part without going through a Provider.
   */
  public static AbstractObjectReferenceBlueprintProviderPart newInstance(IReferenceType type) {
    return new AbstractObjectReferenceBlueprintProviderPart(type);
  }
}
