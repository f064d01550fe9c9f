/*
 * Resolves a compile-time meta-object for each binary-object type by comparing the type against
 * four singleton type instances by reference. Only object storage depends on the compatibility
 * mode; the other three return fixed singletons. Any other type yields null.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.binary.common.ObjectStorageG5Type;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.BinaryObjectCtMetaObject;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.BinaryObjectPropertiesCtMetaObject;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.BinaryObjectReferenceCtMetaObject;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.ObjectStorageCtMetaObject;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectPropertiesG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class BinaryCtEnvironmentPart implements ICtEnvironmentPart
{
    /**
     * The single shared instance that BinaryCtEnvironmentFactory returns for server environments.
     * The private constructor keeps other code from creating more.
     */
    static final BinaryCtEnvironmentPart INSTANCE = new BinaryCtEnvironmentPart();

    private BinaryCtEnvironmentPart()
    {
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
        G5TypeSpec type,
        ICompileEnvironment env)
    {
        G5CompatibilityMode cmptMode = env.getCompatibilityMode();
        if (type == BinaryObjectG5Type.INSTANCE)
            return BinaryObjectCtMetaObject.INSTANCE;
        if (type == BinaryObjectReferenceG5Type.INSTANCE)
            return BinaryObjectReferenceCtMetaObject.INSTANCE;
        // The only lookup that uses the mode, so the object storage description follows the
        // compatibility mode of env.
        if (type == ObjectStorageG5Type.INSTANCE)
            return ObjectStorageCtMetaObject.get(cmptMode);
        if (type == BinaryObjectPropertiesG5Type.INSTANCE)
            return BinaryObjectPropertiesCtMetaObject.INSTANCE;
        // Null means the type is not one of the binary types handled here.
        return null;
    }
}
