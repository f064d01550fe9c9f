/*
 * Contract behind CatalogReferenceRtMetaObject: the Id getter and three methods, where loadObject
 * takes Lock as a primitive boolean; all but getId also receive the process.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

/**
 * Интерфейс реализации методов и свойств ссылки справочника.
 */
public interface ICatalogReferenceBslInterface<TRef> {

    UUID getId(TRef receiver);

    Object loadObject(TRef receiver, boolean lock, IBslProcess bslProcess);

    String presentation(TRef receiver, IBslProcess bslProcess);

    String toString(TRef receiver, IBslProcess bslProcess);

}
