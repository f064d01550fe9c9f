/*
 * Maps three access-control type singletons to their compile-time meta-objects, for use by the
 * compiler environment. Matching is by object identity, and any other type yields null. The single
 * shared INSTANCE is handed out by AccessControlCtEnvironmentPartFactory for server environments.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessContextCtMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlCtMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessPermissionCtMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessContextG5Type;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessControlG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class AccessControlCtEnvironmentPart
    implements ICtEnvironmentPart
{

    /**
     * Stateless singleton; the private constructor keeps this the only instance, so sharing it
     * across environments is harmless.
     */
    public static final AccessControlCtEnvironmentPart INSTANCE = new AccessControlCtEnvironmentPart();

    private AccessControlCtEnvironmentPart()
    {
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Identity (==) comparison works because each type class exposes one INSTANCE; a distinct
        // but equivalent G5TypeSpec object would not match here.
        if (type == AccessPermissionG5Type.INSTANCE)
            return AccessPermissionCtMetaObject.INSTANCE;

        if (type == AccessControlG5Type.INSTANCE)
            return AccessControlCtMetaObject.INSTANCE;

        if (type == AccessContextG5Type.INSTANCE)
            return AccessContextCtMetaObject.INSTANCE;

        // The env argument is never consulted; the result depends only on the type.
        return null;
    }

}
