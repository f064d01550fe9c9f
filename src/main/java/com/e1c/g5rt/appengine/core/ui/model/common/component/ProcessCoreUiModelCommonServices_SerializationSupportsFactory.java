/*
 * Supplies the process-scoped serialization support set by calling the module's static
 * serializationSupports method; the factory keeps no state, so create always returns the same
 * instance.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCoreUiModelCommonServices_SerializationSupportsFactory implements Factory<Set<IProcessClientServerSupportPart>> {
  @Override
  public Set<IProcessClientServerSupportPart> get() {
    // Each call builds a fresh set, because the static method creates new support objects every
    // time.
    return serializationSupports();
  }

  public static ProcessCoreUiModelCommonServices_SerializationSupportsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IProcessClientServerSupportPart> serializationSupports() {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProcessCoreUiModelCommonServices.serializationSupports());
  }

  private static final class InstanceHolder {
    private static final ProcessCoreUiModelCommonServices_SerializationSupportsFactory INSTANCE = new ProcessCoreUiModelCommonServices_SerializationSupportsFactory();
  }
}
