/*
 * Implementation contract behind DocumentObjectRtMetaObject: two property getters and two methods,
 * each taking the document object as a TItem receiver, with toString also given the running
 * process.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IDocumentObjectBslInterface<TItem>{
    UUID getVersionStamp(TItem thisRef);
    DocumentItemRef getReference(TItem thisRef);
    boolean isNew(TItem thisRef);
    String toString(TItem thisRef, final IBslProcess bslProcess);
}
