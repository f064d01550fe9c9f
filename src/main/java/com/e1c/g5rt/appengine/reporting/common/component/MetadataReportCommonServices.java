/*
 * Dagger module that contributes the report types factory and the report color schema type factory
 * to the set of IProjectTypeFactoryPart, and pulls in the bindings of ReportingCommonMdModule
 * through includes.
 */
package com.e1c.g5rt.appengine.reporting.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportColorSchemaTypeFactory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypesFactory;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = {ReportingCommonMdModule.class})
public abstract class MetadataReportCommonServices {
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart reportTypesFactory(ReportTypesFactory factory);

	// Unscoped, so Dagger may build a new instance each time the set is provided.
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart reportColorSchemaTypeFactory(ReportColorSchemaTypeFactory factory);
}
