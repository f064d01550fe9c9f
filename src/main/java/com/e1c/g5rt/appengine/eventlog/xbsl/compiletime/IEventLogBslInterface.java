/*
 * Defines the contract that EventLogRtMetaObject calls into. getInstance supplies the receiver for
 * a process, and find takes four filters, a sort order, a date range, a disableStat flag and the
 * process. load looks up by UUID, and getEventsRetrospectives returns a readable set of event
 * descriptions.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IEventLogBslInterface<TEventLog, TEventSearchResult, TOrder, TType, TEventDescription> {

  TEventLog getInstance(IBslProcess thread);

  TEventSearchResult find(
      TEventLog receiver,
      Object eventNameFilter,
      Object importanceFilter,
      Object parentEventFilter,
      Object operationIdFilter,
      TOrder timeSortOrder,
      Object minRecordDate,
      Object maxRecordDate,
      Object disableStat,
      IBslProcess thread
  );

  Object load(
      TEventLog receiver,
      UUID linkArgument
  );

  IG5ReadableSet<TEventDescription> getEventsRetrospectives(
      TEventLog receiver,
      IBslProcess thread
  );
}
