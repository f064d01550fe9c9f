/*
 * Dagger module that binds the template service interface to AutoUiTemplateService in process
 * scope, so every injection within one process shares one instance and its template configuration.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.templates.AutoUiTemplateService;

import dagger.Binds;
import dagger.Module;

/**
 * Serves the templates of the generated interface: one template service per process.
 */
@Module
public abstract class ProcessUiAutoDesignTimeServices {

	@Binds
	@ProcessScope
	abstract IAutoUiTemplateService templateService(AutoUiTemplateService service);
}
