/*
 * Implementation contract behind DocumentReferenceRtMetaObject for a TRef receiver: the Id getter
 * plus loadObject, presentation and toString, and each of those three is given the running
 * process.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IDocumentReferenceBslInterface<TRef> {
    UUID getId(TRef thisRef);
    Object loadObject(TRef thisRef, boolean lock, IBslProcess bslProcess);
    String presentation(TRef thisRef, IBslProcess bslProcess);
    String toString(TRef thisRef, IBslProcess bslProcess);
}
