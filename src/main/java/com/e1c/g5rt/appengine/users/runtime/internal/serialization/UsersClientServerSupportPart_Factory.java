/*
 * Supplies UsersClientServerSupportPart objects to the injection graph as a Dagger Factory. The
 * process-scope metadata lets the component cache the instance it gets from here.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersClientServerSupportPart_Factory implements Factory<UsersClientServerSupportPart> {
  @Override
  public UsersClientServerSupportPart get() {
    // Creates a new part on every call, so any reuse comes from the scoped component rather than
    // from this factory.
    return newInstance();
  }

  public static UsersClientServerSupportPart_Factory create() {
    // All callers share one factory, built once when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static UsersClientServerSupportPart newInstance() {
    return new UsersClientServerSupportPart();
  }

  private static final class InstanceHolder {
    private static final UsersClientServerSupportPart_Factory INSTANCE = new UsersClientServerSupportPart_Factory();
  }
}
