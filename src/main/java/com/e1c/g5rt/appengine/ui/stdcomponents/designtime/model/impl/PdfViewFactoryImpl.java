/*
 * Makes PdfView model objects. init reuses the factory registered for the PdfView namespace URI or
 * builds a new one, and create turns a PdfViewInstance EClass into a PdfViewInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PdfViewFactoryImpl extends EFactoryImpl implements PdfViewFactory {
	/**
	 * A registry failure is only logged, so callers always get a factory: either the registered
	 * one or a new instance that init does not register.
	 */
	public static PdfViewFactory init() {
		try {
			PdfViewFactory theFactory = (PdfViewFactory) EPackage.Registry.INSTANCE.getEFactory(PdfViewPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PdfViewFactoryImpl();
	}

	public PdfViewFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the PDF_VIEW_INSTANCE classifier id maps to an object. Any other id ends in
		// IllegalArgumentException carrying the class name.
		switch (eClass.getClassifierID()) {
		case PdfViewPackage.PDF_VIEW_INSTANCE:
			return createPdfViewInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PdfViewInstance createPdfViewInstance() {
		PdfViewInstanceImpl pdfViewInstance = new PdfViewInstanceImpl();
		return pdfViewInstance;
	}

	@Override
	public PdfViewPackage getPdfViewPackage() {
		return (PdfViewPackage) getEPackage();
	}
}
