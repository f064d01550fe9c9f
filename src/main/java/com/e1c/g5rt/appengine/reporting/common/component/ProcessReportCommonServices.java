/*
 * Dagger module that contributes, in process scope, the report value model factory part to the
 * IValueModelFactoryPart set and the report model serialization support to the
 * IProcessClientServerSupportPart set.
 */
package com.e1c.g5rt.appengine.reporting.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportValueModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.serialization.ReportModelSerializationSupport;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessReportCommonServices {
	@ProcessScope
	@Binds
	@IntoSet
	IValueModelFactoryPart<?, ?> reportValueModelFactoryPart(ReportValueModelFactoryPart part);

	/**
	 * Process scope keeps one instance per process component, shared by every injection inside it.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IProcessClientServerSupportPart reportModelSerializationSupport(ReportModelSerializationSupport support);
}
