/*
 * Read-only view that pairs a property with the fragments found in it and a flag for whether it
 * has entries.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface IFullTextSearchFragmentsByPropertyBslInterface<TFragmentsByProp, TProp> {
   TProp getProperty(TFragmentsByProp obj);

   IG5ReadableArray getFragments(TFragmentsByProp obj);

   boolean getHasEntries(TFragmentsByProp obj);
}
