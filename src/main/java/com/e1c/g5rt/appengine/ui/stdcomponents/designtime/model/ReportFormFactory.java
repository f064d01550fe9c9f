/*
 * Declares the singleton factory for report form objects. eINSTANCE comes from
 * ReportFormFactoryImpl.init(), and createReportFormInstance returns a new instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReportFormFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ReportFormFactory extends EFactory {
	ReportFormFactory eINSTANCE = ReportFormFactoryImpl.init();

	ReportFormInstance createReportFormInstance();

	ReportFormPackage getReportFormPackage();
}
