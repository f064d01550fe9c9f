/*
 * Contract the search-manager dispatcher calls into, with type parameters naming the manager,
 * results, query and change-point types. Every method after getInstance takes the manager as its
 * first argument. search is overloaded to accept either a query object or flat paging arguments.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;

public interface IFullTextSearchBslInterface<TMngr, TResults, TQuery, TChangePoint, TType> {
   TMngr getInstance(IBslProcess process);

   TResults search(TMngr obj, TQuery searchQuery, Object fragmentsOptions);

   IG5ReadableArray search(TMngr obj, String query, int pageNumber, int pageSize, String filter,
           boolean searchOnlyByTitles, Object searchArea, Object searchExclusionArea);

   TChangePoint getCurrentChangePoint(TMngr obj);

   boolean waitForFinishIndexUpdating(TMngr obj, TChangePoint changePoint, Duration timeoutDuration);

   boolean indexIsActual(TMngr obj);

   boolean indexWasActual(TMngr obj, Duration age);

   long changesCount(TMngr obj);

   void rebuildIndex(TMngr obj);
}
