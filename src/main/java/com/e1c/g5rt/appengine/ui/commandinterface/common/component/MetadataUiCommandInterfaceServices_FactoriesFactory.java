/*
 * Gives Dagger a Factory for the metadata factory-part set. Both get() and the static factories()
 * call MetadataUiCommandInterfaceServices.factories() and reject a null result, and create() hands
 * out one shared instance.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MetadataUiCommandInterfaceServices_FactoriesFactory implements Factory<Set<IProjectTypeFactoryPart>> {
  @Override
  public Set<IProjectTypeFactoryPart> get() {
    // Nothing is cached, so each get() returns a fresh set of new parts.
    return factories();
  }

  public static MetadataUiCommandInterfaceServices_FactoriesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IProjectTypeFactoryPart> factories() {
    return Preconditions.checkNotNullFromProvides(MetadataUiCommandInterfaceServices.factories());
  }

  /**
   * The holder class is initialized on the first create() call, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final MetadataUiCommandInterfaceServices_FactoriesFactory INSTANCE = new MetadataUiCommandInterfaceServices_FactoriesFactory();
  }
}
