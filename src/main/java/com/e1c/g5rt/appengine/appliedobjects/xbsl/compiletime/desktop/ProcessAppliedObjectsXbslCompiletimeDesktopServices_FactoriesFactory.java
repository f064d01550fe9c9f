/*
 * Lets Dagger obtain the desktop environment-part factory set from
 * ProcessAppliedObjectsXbslCompiletimeDesktopServices.factories(). get() delegates to the static
 * factories(), and create() returns a single lazily held instance of this factory.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.desktop;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory implements Factory<Set<ICtEnvironmentPartFactory>> {
  @Override
  public Set<ICtEnvironmentPartFactory> get() {
    return factories();
  }

  public static ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Every call reaches the module method again, which builds a fresh set; reuse comes only from
  // the component's ProcessScope. checkNotNullFromProvides throws if that method returns null.
  public static Set<ICtEnvironmentPartFactory> factories() {
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsXbslCompiletimeDesktopServices.factories());
  }

  // The holder is initialised on the first create() call, so the JVM builds the instance lazily
  // and thread-safely.
  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory INSTANCE = new ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory();
  }
}
