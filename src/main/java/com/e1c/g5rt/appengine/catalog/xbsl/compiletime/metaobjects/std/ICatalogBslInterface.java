/*
 * Contract that CatalogRtMetaObject calls for its two manager methods, passing the receiver as
 * TMngr through a raw-typed field.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Интерфейс реализации методов менеджера справочника.
 */
public interface ICatalogBslInterface<TMngr> {

    void recomputeAccessPermissions(TMngr receiver, IBslProcess bslProcess);

    void recomputeAccessPermissionsForObjects(TMngr receiver, IBslProcess bslProcess);

}
