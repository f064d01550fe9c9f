/*
 * Makes BslAccumulationRegisterRecordSetCallbacks the record set callbacks of a request: code
 * asking for IAccumulationRegisterRecordSetCallbacks gets that class's instance, one per request
 * scope.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.component;

import com.e1c.g5rt.appengine.accumulationregister.runtime.IAccumulationRegisterRecordSetCallbacks;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.internal.BslAccumulationRegisterRecordSetCallbacks;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики регистров накопления */
@dagger.Module
public abstract class RequestAccumulationRegisterXbslRtServices
{
    @Binds
    @RequestScope
    abstract IAccumulationRegisterRecordSetCallbacks recordSetCallbacks(BslAccumulationRegisterRecordSetCallbacks callbacks);
}
