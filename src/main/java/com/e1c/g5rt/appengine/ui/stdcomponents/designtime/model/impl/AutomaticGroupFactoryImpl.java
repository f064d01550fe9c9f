package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AutomaticGroupFactoryImpl extends EFactoryImpl implements AutomaticGroupFactory {
	public static AutomaticGroupFactory init() {
		try {
			AutomaticGroupFactory theFactory = (AutomaticGroupFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AutomaticGroupFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public AutomaticGroupPackage getAutomaticGroupPackage() {
		return (AutomaticGroupPackage) getEPackage();
	}
}
