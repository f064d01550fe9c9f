/*
 * Implementation contract that the runtime object calls for indexed reads and for AsMap.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface ICustomDynamicListRowDataBslInterface<T>
{
    Object indexGet(T _this, String IndexOperatorParameter);
    IG5ReadableArray<?> asMap(T _this);
}
