/*
 * Supplies the admin access-key blueprint part to the injector. get calls the static forAdmin,
 * which calls ProcessAccessKeysCommonServices.forAdmin and rejects a null result. get builds a new
 * part on every call, because the process scope named in the annotation is not cached here.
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
public final class ProcessAccessKeysCommonServices_ForAdminFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return forAdmin();
  }

  // Returns the one holder-held factory instead of creating a new one, which is enough because the
  // factory has no fields.
  public static ProcessAccessKeysCommonServices_ForAdminFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if the module method returns null, because a @Provides binding here may not yield null.
  public static IBuiltinTypesBlueprintProviderPart forAdmin() {
    return Preconditions.checkNotNullFromProvides(ProcessAccessKeysCommonServices.forAdmin());
  }

  // The JVM creates INSTANCE on the first call to create, once and thread-safely, without explicit
  // locking.
  private static final class InstanceHolder {
    private static final ProcessAccessKeysCommonServices_ForAdminFactory INSTANCE = new ProcessAccessKeysCommonServices_ForAdminFactory();
  }
}
