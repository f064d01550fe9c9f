/*
 * Binds the record and record set callback interfaces to their XBSL implementations for each
 * request. Runtime code that asks for the interfaces therefore gets handlers that run the
 * register's script module. @Binds adds no construction code; the implementations' @Inject
 * constructors build them.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.component;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.informationregister.runtime.spi.IInformationRegisterRecordCallbacks;
import com.e1c.g5rt.appengine.informationregister.runtime.spi.IInformationRegisterRecordSetCallbacks;
import com.e1c.g5rt.appengine.informationregister.xbsl.internal.BslInformationRegisterRecordCallbacks;
import com.e1c.g5rt.appengine.informationregister.xbsl.internal.BslInformationRegisterRecordSetCallbacks;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики регистров сведений */
@dagger.Module
public abstract class RequestInformationRegisterXbslRtServices {

  @Binds
  @RequestScope
  abstract IInformationRegisterRecordSetCallbacks recordSetCallbacks(BslInformationRegisterRecordSetCallbacks obj);

  @Binds
  @RequestScope
  abstract IInformationRegisterRecordCallbacks recordCallbacks(BslInformationRegisterRecordCallbacks obj);
}
