/*
 * Factory that makes FormInstance objects. Unlike the other factories here, it has no explicit
 * constructor and writes its namespace URI and classifier ID as literals instead of package
 * constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FormFactoryImpl extends EFactoryImpl implements FormFactory {
	public static FormFactory init() {
		try {
			// This literal must equal the URI the Form package registers under; otherwise the
			// lookup finds nothing and a separate, unregistered factory is returned.
			FormFactory theFactory = (FormFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// Classifier ID 0 is the only one built, so it must keep matching FormPackage's ID for
		// FormInstance.
		case 0:
			return createFormInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormInstance createFormInstance() {
		return new FormInstanceImpl();
	}

	@Override
	public FormPackage getFormPackage() {
		return (FormPackage) getEPackage();
	}
}
