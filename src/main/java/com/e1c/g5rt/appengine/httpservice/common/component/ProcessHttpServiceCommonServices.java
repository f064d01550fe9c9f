/*
 * Dagger module that adds two process-scoped entries to multibound sets: the standard types
 * provider part for HTTP services and the access control info provider for the HTTP service type
 * class. Consumers of those sets see these entries next to ones from other modules.
 */
package com.e1c.g5rt.appengine.httpservice.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServicesStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Набор синглтонов связанных с областью видимости процесса.
 *
 */
@dagger.Module
public abstract class ProcessHttpServiceCommonServices
{
	/**
	 * The scope is set here as well as on the implementation class, so one instance serves the
	 * whole process scope.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart stdTypesProvider(HttpServicesStdTypesProvider stdTypesProvider);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IAccessControlInfoForTypeClassProvider privilegeSetProvider(
			AccessControlInfoForHttpServiceProvider privilegeSetProvider);
}
