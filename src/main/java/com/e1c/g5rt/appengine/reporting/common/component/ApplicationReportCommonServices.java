/*
 * Dagger module that contributes two type model factory parts, one for report types and one for
 * report parameter enum types, into the application-scoped set of ITypeModelFactoryPart.
 */
package com.e1c.g5rt.appengine.reporting.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportParameterEnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypeModelFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ApplicationReportCommonServices {
	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart reportTypeModelFactoryPart(ReportTypeModelFactoryPart factoryPart);

	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart reportParameterEnumTypeModelFactoryPart(
			ReportParameterEnumTypeModelFactoryPart factoryPart);
}
