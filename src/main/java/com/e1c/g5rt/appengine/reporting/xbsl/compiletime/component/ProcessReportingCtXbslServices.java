/*
 * Dagger module that contributes the reporting compile-time pieces to process-scoped
 * multibindings. The standard-types provider joins the set of IStdTypesProviderPart, and the
 * environment factory joins the set of ICtEnvironmentPartFactory; each is bound once per process.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessReportingCtXbslServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart types(ReportingStdTypesProvider provider);

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironment(ReportingCtEnvironmentFactory provider);

}
