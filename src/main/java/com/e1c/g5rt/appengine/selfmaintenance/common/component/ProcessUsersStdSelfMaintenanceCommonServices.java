/*
 * Registers the self-service standard types provider as one member of the process-scoped set of
 * standard type provider parts, so its types join those gathered from the other parts.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessUsersStdSelfMaintenanceCommonServices
{
	@Binds
	@IntoSet
	@ProcessScope
	IStdTypesProviderPart stdComponentsTypesProvider(StdUsersSelfServiceTypesProvider provider);

}
