/*
 * Registers the report subsystem's native descriptor models, namely report, report panel and
 * report color schema, as project element models, using the ReportPackage EMF class literals.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public final class ReportModelProvider implements IProjectElementModelProviderPart
{
    // Required for Dagger
	@Inject
	ReportModelProvider()
	{
	    // Nothing
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
	{
		// A new set is built on each call from the three descriptor class literals; a descriptor
		// kind left out here is not offered as a model by this part.
		return Sets.of(
			IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR),
			IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(ReportPackage.Literals.REPORT_PANEL_NATIVE_DESCRIPTOR),
			IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR));
	}

}
