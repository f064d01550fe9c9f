/*
 * Reads a found record's entity key, title and fragments grouped by properties. Building its
 * presentation text also needs the current process.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IFullTextSearchResultItemBslInterface<TFoundRecord> {
   G5EntityReference getKey(TFoundRecord obj);

   String getTitle(TFoundRecord obj);

   String presentation(TFoundRecord obj, IBslProcess process);

   IG5ReadableArray getFragmentsByProperties(TFoundRecord obj);
}
