/*
 * Dagger module that wires UI design-time services into the process-scoped graph: the icons
 * provider joins the set of predefined project part providers, and ClientEntityService is bound as
 * IClientEntityService.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.components;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.ClientEntityService;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.IconsPredefinedProjectPartProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessUiDesigntimeServices
{
	/**
	 * IntoSet adds this provider as one element of the multibound provider set rather than as the
	 * sole binding.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	PredefinedProjectPartProvider predefinedCfgPart(IconsPredefinedProjectPartProvider pp);

	@ProcessScope
	@Binds
	IClientEntityService clientEntityService(ClientEntityService cmSvc);
}
