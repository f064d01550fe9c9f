/*
 * Passes the shared core compile-time context object to AbstractAttachedObjects together with the
 * attached parts; that base class handles the list itself.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.GlobalContextCtMetaObject;

import java.util.List;

/**
 * The compile-time global context of an environment: the core one at index 0, then the given
 * parts.
 */
public final class AttachedCtMetaObjects extends AbstractAttachedObjects<IGcCtMetaObject> {

    public AttachedCtMetaObjects(List<? extends IGcCtMetaObject> attached) {
        super(GlobalContextCtMetaObject.INSTANCE, attached);
    }
}
