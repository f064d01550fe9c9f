/*
 * Dagger module that adds the users implementation of structural types runtime support into the
 * application-scoped set of such parts, bound through @IntoSet.
 */
package com.e1c.g5rt.appengine.users.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.users.runtime.internal.UsersStructuralTypesRuntimeSupport;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ApplicationUsersRuntimeServices {

  @Binds
  @IntoSet
  @ApplicationScope
  IStructuralTypesRuntimeSupport.Part usersStructureRuntimeSupport(
      UsersStructuralTypesRuntimeSupport usersRuntimeSupport);

}
