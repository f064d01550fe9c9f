/*
 * Dagger factory for the set built by
 * ProcessAppliedObjectsCommonDesktopServices.typesProviderParts(). It keeps no state, so one
 * shared instance serves every caller, and any per-scope caching is left to the component that
 * uses it.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.desktop;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory implements Factory<Set<IStdTypesProviderPart>> {
  /**
   * Builds a new set on every call; this class caches nothing.
   */
  @Override
  public Set<IStdTypesProviderPart> get() {
    return typesProviderParts();
  }

  public static ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IStdTypesProviderPart> typesProviderParts() {
    // Throws NullPointerException if the module method returns null, so a broken provider fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsCommonDesktopServices.typesProviderParts());
  }

  /**
   * Lazy holder: the JVM creates the single instance on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory INSTANCE = new ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory();
  }
}
