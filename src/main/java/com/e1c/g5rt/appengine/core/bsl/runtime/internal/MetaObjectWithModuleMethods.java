/*
 * Pairs a base meta-object with a MetaObjectExtension through ExtendedMetaObject and hands the
 * unextended base back from getBase().
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.MetaObjectExtension;

final class MetaObjectWithModuleMethods extends ExtendedMetaObject {

    MetaObjectWithModuleMethods(IMetaObject moBase, MetaObjectExtension metaObjectExtension) {
        super(moBase, metaObjectExtension);
    }

    /**
     * Returns the inherited moBase field directly instead of an extended view.
     */
    @Override
    public IMetaObject getBase() {
        return moBase;
    }

}
