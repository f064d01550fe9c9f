/*
 * Exposes the standard library's global-context compile-time metaobject, the shared singleton that
 * declares Pause and FindType, as an attached-objects part.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtAttachedObjectsPart;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.StdlibGlobalContextCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

public final class StdlibCtAttachedObjectPart implements ICtAttachedObjectsPart
{
    @Override
    public IGcCtMetaObject getMetaObject()
    {
        return StdlibGlobalContextCtMetaObject.INSTANCE;
    }
}
