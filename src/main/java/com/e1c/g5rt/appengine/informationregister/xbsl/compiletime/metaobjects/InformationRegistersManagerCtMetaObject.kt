/*
 * Compile-time meta object for InformationRegistersG5Type whose hasIterator override returns true
 * unconditionally.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegistersG5Type
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject

class InformationRegistersManagerCtMetaObject : BslCtMetaObject(InformationRegistersG5Type) {
    override fun hasIterator(): Boolean {
        return true
    }
}
