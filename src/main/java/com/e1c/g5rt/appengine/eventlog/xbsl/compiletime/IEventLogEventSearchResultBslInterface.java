package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Backs the search result type: getEvent serves the read-only Event property, and next and close
 * serve its methods.
 */
public interface IEventLogEventSearchResultBslInterface<TEventSearchResult> {

  Object getEvent(
      TEventSearchResult receiver
  );

  //
  // БСЛ: Функция, Логическое[], Следующий, public, Параметры:
  //
  boolean next(
      TEventSearchResult receiver
  );
  //
  // БСЛ: Процедура, , Закрыть, public, Параметры:
  //
  void close(
      TEventSearchResult receiver,
      IBslProcess thread
  );
}
