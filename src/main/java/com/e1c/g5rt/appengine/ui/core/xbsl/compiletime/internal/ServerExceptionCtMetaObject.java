/*
 * Compile-time description of ServerExceptionG5Type: a single shared object with one
 * read-only-flagged string property, given by its English and Russian names.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.ui.core.common.types.ServerExceptionG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ServerExceptionCtMetaObject extends BslCtMetaObject {

    /**
     * Must stay declared above INSTANCE. Static fields are set in source order, so if the two were
     * swapped, the constructor would add a null property.
     */
    public static final BslCtMetaProperty TYPE_NAME_PROPERTY = new BslCtMetaProperty(ServerExceptionG5Type.INSTANCE,
            "ServerExceptionTypeName",
            "ИмяТипаИсключенияНаСервере",
            TypeListHelper.STRING,
            true);

    public static final ServerExceptionCtMetaObject INSTANCE = new ServerExceptionCtMetaObject();

    /**
     * Private, so INSTANCE is the only object. It registers the single property on the type.
     */
    private ServerExceptionCtMetaObject() {
        super(ServerExceptionG5Type.INSTANCE);

        this.addProperty(TYPE_NAME_PROPERTY);
    }

}
