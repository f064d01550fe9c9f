/*
 * Defines the operations that EventLogOperationContextRtMetaObject calls: close for method 0, and
 * getId for property 0.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IEventLogOperationContextBslInterface<TOperationContext> {

  //
  // БСЛ: Процедура, , Закрыть, public, Параметры:
  //
  void close(
      TOperationContext receiver,
      IBslProcess thread
  );

  UUID getId(
      TOperationContext receiver
  );
}
