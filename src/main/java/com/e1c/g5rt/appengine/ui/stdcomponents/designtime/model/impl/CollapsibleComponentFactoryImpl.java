package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CollapsibleComponentFactoryImpl extends EFactoryImpl implements CollapsibleComponentFactory {
	public static CollapsibleComponentFactory init() {
		try {
			CollapsibleComponentFactory theFactory = (CollapsibleComponentFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CollapsibleComponentFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CollapsibleComponentPackage getCollapsibleComponentPackage() {
		return (CollapsibleComponentPackage) getEPackage();
	}
}
