/*
 * Creates GanttChartInstance objects for the ganttchart Ecore model, and reuses a factory already
 * held by the global package registry when there is one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GanttChartFactoryImpl extends EFactoryImpl implements GanttChartFactory {
	/**
	 * Looks up the factory registered for the model's namespace URI. If none is registered, or the
	 * lookup fails, it logs any exception and falls back to a new factory that is not registered.
	 */
	public static GanttChartFactory init() {
		try {
			GanttChartFactory theFactory = (GanttChartFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GanttChartFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier id 0 is recognized. Every other id throws IllegalArgumentException with
		// the class name.
		switch (eClass.getClassifierID()) {
		case 0:
			return createGanttChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GanttChartInstance createGanttChartInstance() {
		return new GanttChartInstanceImpl();
	}

	@Override
	public GanttChartPackage getGanttChartPackage() {
		// Casts the package this factory belongs to.
		return (GanttChartPackage) getEPackage();
	}
}
