/*
 * Dagger factory that builds a DocumentClientEntityServicePart from an IStdFormTypeProvider. The
 * container passes a Provider into create or the constructor, and each get() call pulls a value
 * from that provider and hands it to newInstance.
 */
package com.e1c.g5rt.appengine.document.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named here, and get() constructs a new service part on every call, so this class
 * itself shares nothing between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentClientEntityServicePart_Factory implements Factory<DocumentClientEntityServicePart> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  public DocumentClientEntityServicePart_Factory(Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
  }

  @Override
  public DocumentClientEntityServicePart get() {
    return newInstance(stdFormTypeProvider.get());
  }

  public static DocumentClientEntityServicePart_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    return new DocumentClientEntityServicePart_Factory(stdFormTypeProvider);
  }

  // Builds the service part from a dependency that is already resolved, with no provider lookup.
  public static DocumentClientEntityServicePart newInstance(IStdFormTypeProvider stdFormTypeProvider) {
    return new DocumentClientEntityServicePart(stdFormTypeProvider);
  }
}
