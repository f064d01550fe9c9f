/*
 * Request-scoped Dagger module that binds IAccessDescriptorsComputeHandlerInvokeService to
 * BslAccessDescriptorsComputeHandlerInvokeService, so code asking for the interface gets the one
 * XBSL-backed instance of its request scope.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.component;

import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsComputeHandlerInvokeService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.internal.BslAccessDescriptorsComputeHandlerInvokeService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики контроля доступа */
@dagger.Module
public abstract class RequestAccessControlXbslRtServices {

  @Binds
  @RequestScope
  abstract IAccessDescriptorsComputeHandlerInvokeService accessDescriptorsComputeHandlerInvokeService(
      BslAccessDescriptorsComputeHandlerInvokeService obj);
}
