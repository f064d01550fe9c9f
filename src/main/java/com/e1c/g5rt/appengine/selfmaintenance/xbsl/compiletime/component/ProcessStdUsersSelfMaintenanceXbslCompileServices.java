/*
 * Dagger module that adds the self-maintenance compile-time parts to two process-scoped multibound
 * sets, so code that injects those sets receives them alongside other modules' contributions.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.SelfMaintenanceCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.UserSelfRegistrationParameterTypeHandlersProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessStdUsersSelfMaintenanceXbslCompileServices {

    /**
     * Adds the concrete factory as one element of the ICtEnvironmentPartFactory set.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract ICtEnvironmentPartFactory stdComponentsCtEnvironmentPartFactory(
            SelfMaintenanceCtEnvironmentPartFactory selfMaintenanceCtEnvironmentPartFactory);

    /**
     * Adds the provider as one element of the ITypeHandlersProviderPart set.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract ITypeHandlersProviderPart typeHandlersProviderPart(
            UserSelfRegistrationParameterTypeHandlersProvider selfMaintenanceTypeHandlersProvider);
}
