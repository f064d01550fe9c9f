/*
 * Compile-time environment part that resolves the SOAP service type to its metaobject. It has no
 * state and is used as a single shared instance, which the environment factory returns for the
 * desktop server environment.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5Type;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.metaobjects.SoapServiceCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class SoapServiceCtEnvironment implements ICtEnvironmentPart {
    public static final SoapServiceCtEnvironment INSTANCE = new SoapServiceCtEnvironment();

    private SoapServiceCtEnvironment() {}

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
        // Uses an identity check, so it matches only the singleton type instance and no equal copy
        // of it.
        if (type == SoapServiceG5Type.INSTANCE) {
            return SoapServiceCtMetaObject.INSTANCE;
        }
        // Null tells the caller that this part does not handle the type.
        return null;
    }

}
