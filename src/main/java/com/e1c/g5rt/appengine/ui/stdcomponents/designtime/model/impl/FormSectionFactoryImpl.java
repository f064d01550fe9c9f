/*
 * Creates FormSectionInstance objects for the FormSection model. init() picks the factory already
 * registered for the package's namespace URI, or falls back to a new one. create dispatches a
 * requested EClass by its classifier id to the single supported constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FormSectionFactoryImpl extends EFactoryImpl implements FormSectionFactory {
	public static FormSectionFactory init() {
		try {
			// Any exception during the registry lookup is logged, not thrown, and a null result
			// also leads to a fresh factory below.
			FormSectionFactory theFactory = (FormSectionFactory) EPackage.Registry.INSTANCE.getEFactory(FormSectionPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormSectionFactoryImpl();
	}

	public FormSectionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the one classifier id is accepted; any other class throws IllegalArgumentException
		// naming it.
		switch (eClass.getClassifierID()) {
		case FormSectionPackage.FORM_SECTION_INSTANCE:
			return createFormSectionInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormSectionInstance createFormSectionInstance() {
		FormSectionInstanceImpl formSectionInstance = new FormSectionInstanceImpl();
		return formSectionInstance;
	}

	@Override
	public FormSectionPackage getFormSectionPackage() {
		return (FormSectionPackage) getEPackage();
	}
}
