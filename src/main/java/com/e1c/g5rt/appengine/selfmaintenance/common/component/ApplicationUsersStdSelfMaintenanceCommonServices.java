/*
 * Contributes the user self-registration parameter type model factory part to the
 * application-scoped set of type model factory parts, so UI type model lookup can consult it
 * alongside the other parts.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.UserSelfRegistrationParameterTypeModelFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ApplicationUsersStdSelfMaintenanceCommonServices
{
	@Binds
	@IntoSet
	@ApplicationScope
	ITypeModelFactoryPart userSelfRegistrationParameterTypeFactoryPart(
			UserSelfRegistrationParameterTypeModelFactoryPart part);
}
