/*
 * Tells the type registry that binary object references are storable. The type check compares by
 * identity against the singleton type and ignores the compatibility mode. The value check accepts
 * any G5BinaryObjectRef and gives false for null, since instanceof is false for null.
 */
package com.e1c.g5rt.appengine.core.binary.internal;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public class BinaryDataRefStorableTypeProviderPart implements IStorableTypesProviderPart {

    @Inject
    BinaryDataRefStorableTypeProviderPart() {
    }

    @Override
    public boolean isStorableType(G5TypeSpec type, G5CompatibilityMode cmptMode) {
        return type == BinaryObjectReferenceG5Type.INSTANCE;
    }

    @Override
    public boolean isStorableValue(Object value) {
        return value instanceof G5BinaryObjectRef;
    }
}
