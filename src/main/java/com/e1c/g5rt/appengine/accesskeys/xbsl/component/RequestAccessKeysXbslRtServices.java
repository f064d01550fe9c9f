/*
 * Request-scoped Dagger module that binds IAccessKeyCallbacks to BslAccessKeyCallbacks, so access
 * key code reaches the XBSL manager handlers through one instance per request scope.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.component;

import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyCallbacks;
import com.e1c.g5rt.appengine.accesskeys.xbsl.internal.BslAccessKeyCallbacks;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики классов ключей доступа */
@dagger.Module
public abstract class RequestAccessKeysXbslRtServices {

  @Binds
  @RequestScope
  abstract IAccessKeyCallbacks accessKeyCallbacks(BslAccessKeyCallbacks obj);
}
