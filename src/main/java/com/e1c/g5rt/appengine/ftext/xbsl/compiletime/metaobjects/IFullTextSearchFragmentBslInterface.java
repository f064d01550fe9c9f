/*
 * Read-only view of a found text fragment: its text, entry list, position, and whether it was cut
 * at either end.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface IFullTextSearchFragmentBslInterface<TFragment> {
   String getText(TFragment obj);

   IG5ReadableArray getEntries(TFragment obj);

   int getPosition(TFragment obj);

   boolean getCroppedFromBegin(TFragment obj);

   boolean getCroppedFromEnd(TFragment obj);
}
