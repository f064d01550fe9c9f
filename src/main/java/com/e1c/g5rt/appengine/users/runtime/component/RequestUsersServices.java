/*
 * Dagger module for request-scoped users services. UsersManager is bound twice: as IUsersManager,
 * and into the map of entity managers keyed by UsersObjectG5ProjectType, so lookups by that
 * project type reach it. UserBinaryKeyDataEncoder serves as the request's IDataEncoder, and the
 * binary key generation handler joins the set of after-apply handlers.
 */
package com.e1c.g5rt.appengine.users.runtime.component;

import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.IDataEncoder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.users.runtime.IUsersManager;
import com.e1c.g5rt.appengine.users.runtime.internal.GenerateUserBinaryKeysAfterApplyHandler;
import com.e1c.g5rt.appengine.users.runtime.internal.UserBinaryKeyDataEncoder;
import com.e1c.g5rt.appengine.users.runtime.internal.UsersManager;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public interface RequestUsersServices {

  @RequestScope
  @Binds
  IUsersManager usersManager(UsersManager usersManagerImpl);

  @RequestScope
  @Binds
  @IntoMap
  @ClassKey(UsersObjectG5ProjectType.class)
  IEntityManager<?, ?> userManagerToMap(UsersManager usersManager);

  @RequestScope
  @Binds
  IDataEncoder dataEncoder(UserBinaryKeyDataEncoder userBinaryKeyDataEncoder);

  /**
   * Contributed to a set, so other modules can add their own after-apply handlers alongside this
   * one.
   */
  @RequestScope
  @Binds
  @IntoSet
  IAfterApplyHandler generateUserBinaryKeysAfterApplyHandler(
      GenerateUserBinaryKeysAfterApplyHandler handler);
}
