/*
 * Declares the compile-time type of the catalogs collection object, bound to the CatalogsG5Type
 * singleton, and reports that it can be iterated.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogsG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Contains methods of the object managers
 *
 */
public class CatalogsManagerCtMetaObject extends BslCtMetaObject {

    public CatalogsManagerCtMetaObject() {
        super(CatalogsG5Type.INSTANCE);
    }

    @Override
    public boolean hasIterator() {
        return true;
    }

}
