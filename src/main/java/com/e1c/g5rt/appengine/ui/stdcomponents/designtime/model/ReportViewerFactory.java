/*
 * Declares the singleton factory for report viewer objects. eINSTANCE is built by
 * ReportViewerFactoryImpl.init(), and createReportViewerInstance returns new instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReportViewerFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ReportViewerFactory extends EFactory {
	ReportViewerFactory eINSTANCE = ReportViewerFactoryImpl.init();

	ReportViewerInstance createReportViewerInstance();

	ReportViewerPackage getReportViewerPackage();
}
