/*
 * Passes the shared core runtime context object to AbstractAttachedObjects together with the
 * attached parts; that base class handles the list itself.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.GlobalContextRtMetaObject;

import java.util.List;

/**
 * The runtime global context of an environment: the core one at index 0, then the given parts.
 */
public final class AttachedMetaObjects extends AbstractAttachedObjects<IGcRtMetaObject> {

    public AttachedMetaObjects(List<? extends IGcRtMetaObject> attached) {
        super(GlobalContextRtMetaObject.INSTANCE, attached);
    }
}
