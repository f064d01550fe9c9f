/*
 * Compile-time environment part that answers a meta-object request by looking the type up in the
 * map supplied by ScheduledJobCtEnvironmentFactory.SERVER_CLIENT_METAOBJECTS.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public class ClientScheduledJobCtEnvironment implements ICtEnvironmentPart {
    public static final ClientScheduledJobCtEnvironment INSTANCE = new ClientScheduledJobCtEnvironment();

    private ClientScheduledJobCtEnvironment() {
    }

    /**
     * The compile environment argument is not used; the result depends only on the type spec, and
     * the map is fetched afresh on every call.
     */
    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
            G5TypeSpec typeSpec,
            ICompileEnvironment env) {
        //noinspection SuspiciousMethodCalls
        return ScheduledJobCtEnvironmentFactory.SERVER_CLIENT_METAOBJECTS.get().get(typeSpec);
    }
}
