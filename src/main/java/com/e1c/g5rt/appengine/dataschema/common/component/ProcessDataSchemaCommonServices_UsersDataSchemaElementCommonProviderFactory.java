/*
 * Supplies the users element provider for the ElementKind.USERS map entry. It takes a
 * UsersDataSchemaElementCommonProvider from the held Provider and hands it unchanged through the
 * module's static method. It matches the contract factory, so both entries of the element kind map
 * are built the same way.
 */
package com.e1c.g5rt.appengine.dataschema.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.UsersDataSchemaElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  private final Provider<UsersDataSchemaElementCommonProvider> providerProvider;

  public ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory(
      Provider<UsersDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    // Each call fetches the dependency anew and reuses the static helper, so the null check runs
    // on every path.
    return usersDataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory create(
      Provider<UsersDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory(providerProvider);
  }

  public static IDataSchemaElementCommonProvider usersDataSchemaElementCommonProvider(
      UsersDataSchemaElementCommonProvider usersDataSchemaElementCommonProvider) {
    // Throws NullPointerException if the module method ever returns null for this non-nullable
    // binding.
    return Preconditions.checkNotNullFromProvides(ProcessDataSchemaCommonServices.usersDataSchemaElementCommonProvider(usersDataSchemaElementCommonProvider));
  }
}
