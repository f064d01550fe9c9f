/*
 * Supplies the everyone access-key blueprint part to the injector. get delegates to the static
 * forEveryone, which calls ProcessAccessKeysCommonServices.forEveryone and enforces a non-null
 * result. Every get yields a new part, since the factory stores nothing.
 */
package com.e1c.g5rt.appengine.accesskeys.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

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
    "rawtypes"
})
public final class ProcessAccessKeysCommonServices_ForEveryoneFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return forEveryone();
  }

  // Always returns the same stateless factory instance kept in InstanceHolder.
  public static ProcessAccessKeysCommonServices_ForEveryoneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Null from the module method is a binding error, so it is rejected before reaching the caller.
  public static IBuiltinTypesBlueprintProviderPart forEveryone() {
    return Preconditions.checkNotNullFromProvides(ProcessAccessKeysCommonServices.forEveryone());
  }

  // Deferred singleton: class initialization, done once by the JVM, creates INSTANCE on first use.
  private static final class InstanceHolder {
    private static final ProcessAccessKeysCommonServices_ForEveryoneFactory INSTANCE = new ProcessAccessKeysCommonServices_ForEveryoneFactory();
  }
}
