/*
 * Builds XYChartInstance objects for the xychart model: init finds or makes the factory, and
 * create turns an EClass into a new instance by classifier ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class XYChartFactoryImpl extends EFactoryImpl implements XYChartFactory {
	/**
	 * Returns the factory registered under the package namespace URI, so callers share one
	 * instance; if none is registered, or the lookup or cast throws, the error is logged and a
	 * new, unregistered factory is returned.
	 */
	public static XYChartFactory init() {
		try {
			XYChartFactory theFactory = (XYChartFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new XYChartFactoryImpl();
	}

	/**
	 * Only classifier ID 0 is handled, and the package of eClass is not checked, so the ID alone
	 * decides.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createXYChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Makes a new object on every call; nothing is cached.
	 */
	@Override
	public XYChartInstance createXYChartInstance() {
		return new XYChartInstanceImpl();
	}

	@Override
	public XYChartPackage getXYChartPackage() {
		return (XYChartPackage) getEPackage();
	}
}
