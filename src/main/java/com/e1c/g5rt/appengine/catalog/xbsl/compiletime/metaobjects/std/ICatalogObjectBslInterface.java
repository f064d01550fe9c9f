/*
 * Contract behind CatalogObjectRtMetaObject: getters for its two read-only properties plus isNew
 * and toString, each taking the receiver as TItem; only toString also receives the process.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemRef;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

/**
 * Интерфейс реализации методов и свойств объекта справочника.
 */
public interface ICatalogObjectBslInterface<TItem> {

    UUID getVersionStamp(TItem receiver);

    CatalogItemRef getReference(TItem receiver);

    boolean isNew(TItem receiver);

    String toString(TItem receiver, IBslProcess bslProcess);

}
