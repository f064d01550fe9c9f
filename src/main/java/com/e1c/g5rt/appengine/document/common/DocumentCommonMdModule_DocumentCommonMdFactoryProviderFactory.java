/*
 * Dagger factory for the documentCommonMdFactoryProvider module method; the empty ScopeMetadata
 * marks it unscoped, so get calls the module method every time.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return documentCommonMdFactoryProvider();
  }

  public static DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null,
  // because the binding is not marked Nullable.
  public static IRtMetadataBuilderFactoryProvider documentCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(DocumentCommonMdModule.documentCommonMdFactoryProvider());
  }

  // Lazily holds the single stateless factory instance that create returns.
  private static final class InstanceHolder {
    private static final DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory INSTANCE = new DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory();
  }
}
