/*
 * Creates and reads result options: three flags choosing whether titles, fragments and
 * per-property fragments are obtained, plus a fragments-options value. That value is passed in
 * untyped and returned as TFragmentsOptions.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

public interface IFullTextSearchResultOptionsBslInterface<TResultOptions, TFragmentsOptions> {
   TResultOptions constructor(boolean obtainTitles, boolean obtainFragments,
           boolean obtainFragmentsByProperties, Object fragOptions);

   boolean getObtainTitles(TResultOptions obj);

   boolean getObtainFragments(TResultOptions obj);

   boolean getObtainFragmentsByProperties(TResultOptions obj);

   TFragmentsOptions getFragmentsOptions(TResultOptions obj);
}
