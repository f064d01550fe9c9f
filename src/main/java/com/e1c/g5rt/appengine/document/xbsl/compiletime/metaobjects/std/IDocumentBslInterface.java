/*
 * Implementation contract for the two document methods dispatched by DocumentRtMetaObject, which
 * uses the interface raw and passes the TMngr receiver as an Object.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IDocumentBslInterface<TMngr> {
    void recomputeAccessPermissions(TMngr thisRef,IBslProcess bslProcess);
    void recomputeAccessPermissionsForObjects(TMngr thisRef,IBslProcess bslProcess);
}
