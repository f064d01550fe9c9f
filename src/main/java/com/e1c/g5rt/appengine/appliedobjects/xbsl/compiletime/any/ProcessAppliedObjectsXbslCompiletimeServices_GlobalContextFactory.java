/*
 * Hands Dagger the set of global-context part factories built by
 * ProcessAppliedObjectsXbslCompiletimeServices.globalContext(). get() delegates to the static
 * globalContext(), and create() returns one shared instance of this factory.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;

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
public final class ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory implements Factory<Set<ICtGlobalContextPartFactory>> {
  @Override
  public Set<ICtGlobalContextPartFactory> get() {
    return globalContext();
  }

  public static ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the providing method returns null, so callers never receive
  // a null set.
  public static Set<ICtGlobalContextPartFactory> globalContext() {
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsXbslCompiletimeServices.globalContext());
  }

  // The holder class is initialised only on the first create() call, so the JVM builds the single
  // instance lazily and thread-safely.
  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory INSTANCE = new ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory();
  }
}
