/*
 * Singleton compile-time environment part that resolves exactly one type. The MDM G5 type maps to
 * its compile-time meta-object, and every other type yields null.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.MobileDeviceManagementCtMetaObject;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.MobileDeviceManagementG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class MDMCtEnvironmentPart implements ICtEnvironmentPart {

    static final MDMCtEnvironmentPart INSTANCE = new MDMCtEnvironmentPart();

    /**
     * A private constructor keeps INSTANCE as the only object of this class.
     */
    private MDMCtEnvironmentPart() {
        // Just singleton
    }

    @Nullable
    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
            ICompileEnvironment env) {
        // This is an identity comparison, so only the shared MobileDeviceManagementG5Type.INSTANCE
        // matches; a distinct but equal type object returns null.
        if (type == MobileDeviceManagementG5Type.INSTANCE) {
            return MobileDeviceManagementCtMetaObject.INSTANCE;
        }

        return null;
    }

}
