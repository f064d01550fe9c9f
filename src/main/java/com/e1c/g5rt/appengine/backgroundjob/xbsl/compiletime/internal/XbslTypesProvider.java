/*
 * Contributes the background-job types to the standard type registry. For any compatibility mode
 * it returns a container that places the jobs collection type, the single job type and the
 * handler-not-found exception type under the server environment.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobG5Type;
import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobHandlerNotFoundExceptionG5Type;
import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobsG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class XbslTypesProvider implements IStdTypesProviderPart {

    /**
     * The empty injectable constructor lets Dagger create the provider, which keeps no state.
     */
    @Inject
    public XbslTypesProvider() {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // cmptMode is never read, so every mode gets the same three singleton types, and all of
        // them are bound only to IServerEnvironmentType.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(
                        IServerEnvironmentType.class,
                        BackgroundJobsG5Type.INSTANCE,
                        BackgroundJobG5Type.INSTANCE,
                        BackgroundJobHandlerNotFoundExceptionG5Type.INSTANCE);
    }
}
