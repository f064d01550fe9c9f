/*
 * Builds StructuralTypesRuntimeSupport instances for Dagger from a provider of the set of Part
 * values. Its scope metadata names no scope.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StructuralTypesRuntimeSupport_Factory implements Factory<StructuralTypesRuntimeSupport> {
  private final Provider<Set<IStructuralTypesRuntimeSupport.Part>> partsProvider;

  public StructuralTypesRuntimeSupport_Factory(
      Provider<Set<IStructuralTypesRuntimeSupport.Part>> partsProvider) {
    this.partsProvider = partsProvider;
  }

  @Override
  public StructuralTypesRuntimeSupport get() {
    // The parts set is resolved on every call and handed to a new instance, so nothing here shares
    // one instance across calls.
    return newInstance(partsProvider.get());
  }

  public static StructuralTypesRuntimeSupport_Factory create(
      Provider<Set<IStructuralTypesRuntimeSupport.Part>> partsProvider) {
    return new StructuralTypesRuntimeSupport_Factory(partsProvider);
  }

  /**
   * Constructs the object from a set already in hand. The constructor is public, so this method
   * simply delegates to it.
   */
  public static StructuralTypesRuntimeSupport newInstance(
      Set<IStructuralTypesRuntimeSupport.Part> parts) {
    return new StructuralTypesRuntimeSupport(parts);
  }
}
