/*
 * Adds the eval global-context meta object to the compile-time global context, but only for server
 * environments. For any other environment createContextPart returns null instead of a part.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime.EvalGlobalContextCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

public final class EvalCtGlobalContextPartFactory implements ICtGlobalContextPartFactory {

    @Override
    public IGcCtMetaObject createContextPart(IEnvironmentType environment, IBslCtServices services) {
        if (!EnvironmentTypes.isAnyServer(environment)) {
            return null;
        }
        // Every server environment gets the same shared INSTANCE; nothing is built per call.
        return EvalGlobalContextCtMetaObject.INSTANCE;
    }

}
