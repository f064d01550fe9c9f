/*
 * Creates and reads fragments options. The constructor takes size, opening tag, closing tag,
 * maximum count and fragment kind in that order, and each one is returned by its own getter.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

public interface IFullTextSearchFragmentsOptionsBslInterface<TFragmentsOptions, TFragKind> {
   TFragmentsOptions constructor(int fragSize, String openTag, String closeTag, int maxFragsCount,
           TFragKind fragKind);

   int getFragmentSize(TFragmentsOptions obj);

   String getOpenTag(TFragmentsOptions obj);

   String getCloseTag(TFragmentsOptions obj);

   int getMaximumFragmentsCount(TFragmentsOptions obj);

   TFragKind getFragmentKind(TFragmentsOptions obj);
}
