/*
 * One shared instance answers type lookups for the client. Only for the notification type does it
 * read the compile environment's compatibility mode; for all other types it reads the map built by
 * ClientCtEnvironmentFactory.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.NotificationCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Resolves compile-time meta objects of client types.
 * The notification meta object depends on the compatibility mode.
 */
@ProcessScope
public final class ClientCtEnvironmentPart
        implements ICtEnvironmentPart
{

    public static final ClientCtEnvironmentPart INSTANCE =
            new ClientCtEnvironmentPart();

    private ClientCtEnvironmentPart()
    {
    }

    @Override
    public ICompileTimeMetaObject
    getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Identity check against the singleton type spec, so notification is resolved per
        // compatibility mode before the map is consulted.
        if (type == NotificationG5Type.INSTANCE)
        {
            return NotificationCtMetaObject.get(env.getCompatibilityMode());
        }
        // Types with no map entry give null, for example any type not among the seven keys.
        return ClientCtEnvironmentFactory.METAOBJECTS.get().get(type);
    }

}
