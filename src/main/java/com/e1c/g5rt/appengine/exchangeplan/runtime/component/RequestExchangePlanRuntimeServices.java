/*
 * Binds the exchange plan runtime service interface to ExchangePlanRuntimeService in request
 * scope, so within one request every injection of the interface receives the same instance.
 */
package com.e1c.g5rt.appengine.exchangeplan.runtime.component;

import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.exchangeplan.runtime.internal.ExchangePlanRuntimeService;

import dagger.Binds;

/** Модуль Dagger уровня запроса: обмен данными */
@dagger.Module
public abstract class RequestExchangePlanRuntimeServices {

  @Binds
  @RequestScope
  abstract IExchangePlanRuntimeService exchangePlanRuntimeService(ExchangePlanRuntimeService obj);
}
