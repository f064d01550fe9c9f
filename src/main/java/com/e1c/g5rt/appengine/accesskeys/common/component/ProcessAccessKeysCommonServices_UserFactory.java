/*
 * Supplies the user access-key blueprint part. get calls the static user, which invokes
 * ProcessAccessKeysCommonServices.user and rejects null. No state is kept, so each get produces a
 * separate part.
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
public final class ProcessAccessKeysCommonServices_UserFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return user();
  }

  // Gives back the one shared factory; since it holds no data, sharing it is harmless.
  public static ProcessAccessKeysCommonServices_UserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails with an exception if the module method returns null instead of a part.
  public static IBuiltinTypesBlueprintProviderPart user() {
    return Preconditions.checkNotNullFromProvides(ProcessAccessKeysCommonServices.user());
  }

  // INSTANCE is created once, when this holder class is first initialized through create.
  private static final class InstanceHolder {
    private static final ProcessAccessKeysCommonServices_UserFactory INSTANCE = new ProcessAccessKeysCommonServices_UserFactory();
  }
}
