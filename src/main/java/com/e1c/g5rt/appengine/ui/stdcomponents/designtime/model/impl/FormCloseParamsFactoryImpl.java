package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FormCloseParamsFactoryImpl extends EFactoryImpl implements FormCloseParamsFactory {
	public static FormCloseParamsFactory init() {
		try {
			FormCloseParamsFactory theFactory = (FormCloseParamsFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormCloseParamsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormCloseParamsPackage getFormCloseParamsPackage() {
		return (FormCloseParamsPackage) getEPackage();
	}
}
