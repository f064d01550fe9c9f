/*
 * Supplies the EMF factory for the formatted-document model. init reuses whatever factory the
 * package registry already holds for the package namespace URI, and otherwise builds a fresh one.
 * create turns an EClass into a new FormattedDocumentInstanceImpl by matching its classifier id.
 * getFormattedDocumentPackage hands back the package this factory is attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FormattedDocumentFactoryImpl extends EFactoryImpl implements FormattedDocumentFactory {
	public static FormattedDocumentFactory init() {
		try {
			// A failed lookup or a failed cast is logged in the catch and treated like a miss, so
			// the method falls through to constructing a new factory.
			FormattedDocumentFactory theFactory = (FormattedDocumentFactory) EPackage.Registry.INSTANCE.getEFactory(FormattedDocumentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback factory is returned without being put into the registry here.
		return new FormattedDocumentFactoryImpl();
	}

	public FormattedDocumentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the formatted-document instance classifier id is accepted; every other EClass gets
		// an IllegalArgumentException carrying its name.
		switch (eClass.getClassifierID()) {
		case FormattedDocumentPackage.FORMATTED_DOCUMENT_INSTANCE:
			return createFormattedDocumentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormattedDocumentInstance createFormattedDocumentInstance() {
		FormattedDocumentInstanceImpl formattedDocumentInstance = new FormattedDocumentInstanceImpl();
		return formattedDocumentInstance;
	}

	@Override
	public FormattedDocumentPackage getFormattedDocumentPackage() {
		return (FormattedDocumentPackage) getEPackage();
	}
}
