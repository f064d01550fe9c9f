/*
 * Provides the EMF factory for the Gantt chart interval model. init looks up the factory
 * registered for GanttChartIntervalPackage's namespace URI. When none is registered, or the lookup
 * throws and the exception is logged, it returns a new GanttChartIntervalFactoryImpl. create
 * dispatches on the EClass's classifier id: it builds a GanttChartIntervalInstanceImpl for the one
 * class it knows and throws an IllegalArgumentException for any other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class GanttChartIntervalFactoryImpl extends EFactoryImpl implements GanttChartIntervalFactory {
	public static GanttChartIntervalFactory init() {
		try {
			// A registered factory is used as long as it passes the cast to
			// GanttChartIntervalFactory. A failed cast is caught below and leads to the fallback.
			GanttChartIntervalFactory theFactory = (GanttChartIntervalFactory) EPackage.Registry.INSTANCE.getEFactory(GanttChartIntervalPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GanttChartIntervalFactoryImpl();
	}

	public GanttChartIntervalFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case GanttChartIntervalPackage.GANTT_CHART_INTERVAL_INSTANCE:
			return createGanttChartIntervalInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GanttChartIntervalInstance createGanttChartIntervalInstance() {
		// Calls the protected constructor, which is reachable because both classes share this
		// package.
		GanttChartIntervalInstanceImpl ganttChartIntervalInstance = new GanttChartIntervalInstanceImpl();
		return ganttChartIntervalInstance;
	}

	@Override
	public GanttChartIntervalPackage getGanttChartIntervalPackage() {
		return (GanttChartIntervalPackage) getEPackage();
	}
}
