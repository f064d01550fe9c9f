/*
 * Dagger module that binds the users predefined project type provider into the set of predefined
 * project type provider parts.
 */
package com.e1c.g5rt.appengine.users.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.users.common.internal.UsersPredefinedProjectTypeProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessUsersCommonServices {

	/**
	 * Binds needs no body, because the injected implementation goes into the set as is.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	IPredefinedProjectTypeProviderPart usersPredefinedProjectTypeProvider(UsersPredefinedProjectTypeProvider part);

}
