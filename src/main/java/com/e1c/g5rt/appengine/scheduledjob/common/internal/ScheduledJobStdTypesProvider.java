/*
 * Supplies the two standard types that scheduled-job support adds, the schedule type and the
 * scheduled-jobs type, registered for the desktop/server environment. The constructor is
 * package-private and marked @Inject, so Dagger creates the instance. The compatibility mode
 * argument is ignored, so every mode gets the same two types.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobsG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class ScheduledJobStdTypesProvider implements IStdTypesProviderPart {

    @Inject
    ScheduledJobStdTypesProvider() {}

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // Both types are registered under DesktopServerEnvironmentType only, so they are not
        // listed for any other environment.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(
                DesktopServerEnvironmentType.class,
                ScheduleG5Type.INSTANCE,
                ScheduledJobsG5Type.INSTANCE);
    }
}
