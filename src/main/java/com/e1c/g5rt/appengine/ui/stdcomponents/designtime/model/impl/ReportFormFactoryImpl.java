/*
 * Creates ReportFormInstance objects for the ReportForm package. init reuses the factory
 * registered for the package's namespace URI or builds a new one, and create dispatches on the
 * requested EClass's classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ReportFormFactoryImpl extends EFactoryImpl implements ReportFormFactory {
	public static ReportFormFactory init() {
		// Any exception from the registry lookup is logged and treated like a missing entry, so
		// init always returns a factory.
		try {
			ReportFormFactory theFactory = (ReportFormFactory) EPackage.Registry.INSTANCE.getEFactory(ReportFormPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReportFormFactoryImpl();
	}

	public ReportFormFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ReportFormPackage.REPORT_FORM_INSTANCE:
			return createReportFormInstance();
		default:
			// Any classifier id other than REPORT_FORM_INSTANCE fails, with the class name in the
			// message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ReportFormInstance createReportFormInstance() {
		ReportFormInstanceImpl reportFormInstance = new ReportFormInstanceImpl();
		return reportFormInstance;
	}

	@Override
	public ReportFormPackage getReportFormPackage() {
		return (ReportFormPackage) getEPackage();
	}
}
