/*
 * Supplies the environment part that lets the runtime resolve the execution-exception type to its
 * metaobject. createEnvironment ignores its arguments and always returns one shared nested
 * instance. That instance answers metaobject lookups for exactly one type and returns null for
 * every other type.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal.environment;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionRtMetaObject;
import com.e1c.g5rt.appengine.core.bsl.runtime.environment.ExecutionExceptionBslImpl;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import javax.inject.Inject;

/**
 * Environment factory for general functionality supporting BSL.
 */
@ProcessScope
public final class BslCoreEnvironmentFactory implements IEnvironmentFactory {

    /**
     * Package-private and empty, so instances come through injection, one per process scope.
     */
    @Inject
    BslCoreEnvironmentFactory() {
    }

    @Override
    public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services) {
        // Neither the environment type nor the services are used, so every caller gets the same
        // stateless object.
        return BslSupportEnvironment.INSTANCE;
    }

    /**
     * Holds no per-environment state, which is why a single shared instance can serve every
     * caller.
     */
    private static final class BslSupportEnvironment implements IBslEnvironmentPart {

        private static final BslSupportEnvironment INSTANCE = new BslSupportEnvironment();
        /**
         * Built once when the class is initialised and then handed to every lookup, so all callers
         * share one metaobject.
         */
        private static final ExecutionExceptionRtMetaObject EXECUTION_EXCEPTION_META_OBJECT =
                new ExecutionExceptionRtMetaObject(new ExecutionExceptionBslImpl());

        @Override
        @Nullable
        public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
            // The check uses reference identity, so only the ExecutionExceptionG5Type singleton
            // matches, not some other object that is equal to it.
            if (type == ExecutionExceptionG5Type.INSTANCE) {
                return EXECUTION_EXCEPTION_META_OBJECT;
            }
            // Null tells the caller that this part has no metaobject for the type.
            return null;
        }
    }

}
