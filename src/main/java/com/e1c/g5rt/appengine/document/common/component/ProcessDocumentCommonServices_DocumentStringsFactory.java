/*
 * Factory for the message list localizable string part. Since it takes no dependencies, one shared
 * factory instance is returned by create(). Each get() calls the module, which constructs a new
 * part, and ProcessScope caching is left to the component.
 */
package com.e1c.g5rt.appengine.document.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessDocumentCommonServices_DocumentStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  // Returns a new part on each call, not a cached one.
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return documentStrings();
  }

  // Always returns the same lazily created holder instance.
  public static ProcessDocumentCommonServices_DocumentStringsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Rejects a null result from the module with NullPointerException.
  public static ISystemLocalizableStringProviderPart documentStrings() {
    return Preconditions.checkNotNullFromProvides(ProcessDocumentCommonServices.documentStrings());
  }

  private static final class InstanceHolder {
    private static final ProcessDocumentCommonServices_DocumentStringsFactory INSTANCE = new ProcessDocumentCommonServices_DocumentStringsFactory();
  }
}
