/*
 * Dagger-generated factory for PreviewSerializationSupportPart, which has no dependencies, so get
 * constructs a new part on every call.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary;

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
public final class PreviewSerializationSupportPart_Factory implements Factory<PreviewSerializationSupportPart> {
  @Override
  public PreviewSerializationSupportPart get() {
    return newInstance();
  }

  public static PreviewSerializationSupportPart_Factory create() {
    // The factory holds no state, so create always returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static PreviewSerializationSupportPart newInstance() {
    return new PreviewSerializationSupportPart();
  }

  // The holder class delays building that instance until create is first called.
  private static final class InstanceHolder {
    private static final PreviewSerializationSupportPart_Factory INSTANCE = new PreviewSerializationSupportPart_Factory();
  }
}
