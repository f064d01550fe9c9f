/*
 * Creates, reads and changes a search query object. The two constructors order their arguments
 * differently, one starting with the query and the other with the page number. Only the second
 * accepts a fragments filter and a titles-only flag, so callers must match the overload by
 * position. Search and exclusion areas enter the constructors as Object but are read and set as
 * IG5ReadableCollection.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;

public interface IFullTextSearchQueryBslInterface<TSearchQuery, TType> {
   TSearchQuery constructor(String query, int pageNumber, int pageSize,
           Object searchArea, Object searchExclusionArea);

   TSearchQuery constructor(int pageNumber, int pageSize, String query, String fragmentsFilter,
           boolean searchByTitlesOnly, Object searchArea, Object searchExclusionArea);

   String getQuery(TSearchQuery obj);

   void setQuery(TSearchQuery obj, String query);

   String getFilter(TSearchQuery obj);

   void setFilter(TSearchQuery obj, String filter);

   int getPageIndex(TSearchQuery obj);

   void setPageIndex(TSearchQuery obj, int pageIndex);

   int getPageSize(TSearchQuery obj);

   void setPageSize(TSearchQuery obj, int pageSize);

   boolean getSearchOnlyByTitles(TSearchQuery obj);

   void setSearchOnlyByTitles(TSearchQuery obj, boolean searchOnlyByTitles);

   IG5ReadableCollection<?> getSearchArea(TSearchQuery obj);

   void setSearchArea(TSearchQuery obj, IG5ReadableCollection<?> searchArea);

   IG5ReadableCollection<?> getSearchExclusionArea(TSearchQuery obj);

   void setSearchExclusionArea(TSearchQuery obj, IG5ReadableCollection<?> searchExclusionArea);
}
