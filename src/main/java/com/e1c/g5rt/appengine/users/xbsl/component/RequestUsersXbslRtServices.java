/*
 * Dagger module that binds IUsersCallbacks to BslUsersCallbacks in request scope, so each request
 * shares one BslUsersCallbacks among all its injections of IUsersCallbacks.
 */
package com.e1c.g5rt.appengine.users.xbsl.component;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.users.runtime.IUsersCallbacks;
import com.e1c.g5rt.appengine.users.xbsl.internal.BslUsersCallbacks;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики пользователей */
@dagger.Module
public abstract class RequestUsersXbslRtServices {

  @Binds
  @RequestScope
  abstract IUsersCallbacks usersCallbacks(BslUsersCallbacks obj);
}
