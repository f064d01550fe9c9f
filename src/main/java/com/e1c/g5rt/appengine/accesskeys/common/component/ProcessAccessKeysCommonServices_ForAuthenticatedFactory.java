/*
 * Supplies the authenticated-user access-key blueprint part. get forwards to the static
 * forAuthenticated, which calls the module method and refuses a null result. The factory itself
 * has no fields and creates a fresh part each time get is called.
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
public final class ProcessAccessKeysCommonServices_ForAuthenticatedFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return forAuthenticated();
  }

  // Hands out the single shared factory from InstanceHolder; callers never construct one.
  public static ProcessAccessKeysCommonServices_ForAuthenticatedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The module method must not return null; a null return is turned into an exception here.
  public static IBuiltinTypesBlueprintProviderPart forAuthenticated() {
    return Preconditions.checkNotNullFromProvides(ProcessAccessKeysCommonServices.forAuthenticated());
  }

  // Lazy holder: INSTANCE is built when create first touches this class, with initialization
  // safety from the JVM.
  private static final class InstanceHolder {
    private static final ProcessAccessKeysCommonServices_ForAuthenticatedFactory INSTANCE = new ProcessAccessKeysCommonServices_ForAuthenticatedFactory();
  }
}
