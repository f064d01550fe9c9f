/*
 * Dagger factory that lets the injector build DocumentsStdTypesProvider. The factory itself is a
 * lazily created singleton held in a nested class, while each get() constructs a new provider,
 * leaving process-scope caching to the component.
 */
package com.e1c.g5rt.appengine.document.common.types.std;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentsStdTypesProvider_Factory implements Factory<DocumentsStdTypesProvider> {
  @Override
  public DocumentsStdTypesProvider get() {
    return newInstance();
  }

  public static DocumentsStdTypesProvider_Factory create() {
    // The holder idiom delays creating the shared factory until the first call and relies on class
    // initialization to publish it once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsStdTypesProvider newInstance() {
    return new DocumentsStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final DocumentsStdTypesProvider_Factory INSTANCE = new DocumentsStdTypesProvider_Factory();
  }
}
