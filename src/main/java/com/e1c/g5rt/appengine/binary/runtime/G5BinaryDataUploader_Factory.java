/*
 * Supplies G5BinaryDataUploader instances for Dagger. It holds the manager as a Provider, so each
 * get call fetches the manager at that moment and wraps it in a new uploader.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class G5BinaryDataUploader_Factory implements Factory<G5BinaryDataUploader> {
  private final Provider<G5BinaryDataManager> managerProvider;

  public G5BinaryDataUploader_Factory(Provider<G5BinaryDataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public G5BinaryDataUploader get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory, and nothing is resolved at this point.
   */
  public static G5BinaryDataUploader_Factory create(Provider<G5BinaryDataManager> managerProvider) {
    return new G5BinaryDataUploader_Factory(managerProvider);
  }

  /**
   * This static path builds an uploader from a manager that already exists, and get delegates to
   * it.
   */
  public static G5BinaryDataUploader newInstance(G5BinaryDataManager manager) {
    return new G5BinaryDataUploader(manager);
  }
}
