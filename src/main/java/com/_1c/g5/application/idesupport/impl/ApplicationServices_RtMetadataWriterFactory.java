/*
 * Supplies the application-scoped IRtMetadataWriter binding by passing an IDEMetadataWriter to the
 * module's rtMetadataWriter method. get() goes through the static rtMetadataWriter, which can also
 * be called without a factory instance.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ApplicationServices_RtMetadataWriterFactory implements Factory<IRtMetadataWriter> {
  private final ApplicationServices module;

  private final Provider<IDEMetadataWriter> writerProvider;

  public ApplicationServices_RtMetadataWriterFactory(ApplicationServices module,
      Provider<IDEMetadataWriter> writerProvider) {
    this.module = module;
    this.writerProvider = writerProvider;
  }

  @Override
  public IRtMetadataWriter get() {
    // A writer is drawn from the provider on each call and the module method runs anew, so this
    // class keeps no instance.
    return rtMetadataWriter(module, writerProvider.get());
  }

  public static ApplicationServices_RtMetadataWriterFactory create(ApplicationServices module,
      Provider<IDEMetadataWriter> writerProvider) {
    return new ApplicationServices_RtMetadataWriterFactory(module, writerProvider);
  }

  public static IRtMetadataWriter rtMetadataWriter(ApplicationServices instance,
      IDEMetadataWriter writer) {
    // checkNotNullFromProvides turns a null result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.rtMetadataWriter(writer));
  }
}
