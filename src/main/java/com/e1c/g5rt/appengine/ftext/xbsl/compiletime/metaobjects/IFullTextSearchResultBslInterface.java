/*
 * Reads paging data, result portions and counts from a search results object. buildPresentation
 * does not take the results object. It formats a fragments source using the given tags, separator
 * and omission mark, with three flags choosing what to include, and is dispatched as a static
 * method.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface IFullTextSearchResultBslInterface<TSearchResults, TFragmentsSource> {
   int getPageNumber(TSearchResults obj);

   int getFirstItemNumber(TSearchResults obj);

   int getPageSize(TSearchResults obj);

   IG5ReadableArray getPortion(TSearchResults obj);

   IG5ReadableArray getPortionOfKeys(TSearchResults obj);

   long getTotalFound(TSearchResults obj);

   boolean getTooManyFound(TSearchResults obj);

   String buildPresentation(TFragmentsSource fragmentsSource, String openTag, String closeTag,
           String fragmentsSeparator, String omissionMark, boolean obtainTitles,
           boolean obtainFragments, boolean obtainFragmentsByProperties);
}
