/*
 * Creates ReportViewerInstance objects for the ReportViewer package. init returns the factory
 * already registered for the package's namespace URI when there is one, otherwise a fresh
 * instance; create dispatches on the classifier id of the EClass it is given.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ReportViewerFactoryImpl extends EFactoryImpl implements ReportViewerFactory {
	public static ReportViewerFactory init() {
		try {
			ReportViewerFactory theFactory = (ReportViewerFactory) EPackage.Registry.INSTANCE.getEFactory(ReportViewerPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failing lookup is logged, not thrown, and falls through to a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReportViewerFactoryImpl();
	}

	public ReportViewerFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ReportViewerPackage.REPORT_VIEWER_INSTANCE:
			return createReportViewerInstance();
		default:
			// Only REPORT_VIEWER_INSTANCE is known; any other id raises IllegalArgumentException
			// naming the class.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ReportViewerInstance createReportViewerInstance() {
		ReportViewerInstanceImpl reportViewerInstance = new ReportViewerInstanceImpl();
		return reportViewerInstance;
	}

	@Override
	public ReportViewerPackage getReportViewerPackage() {
		return (ReportViewerPackage) getEPackage();
	}
}
