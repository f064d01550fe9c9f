/*
 * Dagger module made only of @Binds methods, so it can be an interface with no instance. It maps
 * each UI service interface to its internal implementation.
 */
package com.e1c.g5rt.appengine.ui.misc.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.ui.misc.common.ILightTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.internal.LightTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.internal.ProjectTypesService;

import dagger.Binds;

/**
 * Application-level services of the UI miscellany: the project types and their light models.
 */
@dagger.Module
public interface ApplicationUiMiscCommonServices
{

	@ApplicationScope
	@Binds
	IProjectTypesService projectTypesService(ProjectTypesService projectTypesService);

	@ApplicationScope
	@Binds
	ILightTypesService lightTypesService(LightTypesService lightTypesService);

}
