/*
 * Creates GanttChartItemInstance objects, reusing the factory the registry already holds for the
 * package when there is one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GanttChartItemFactoryImpl extends EFactoryImpl implements GanttChartItemFactory {
	/**
	 * Looks the factory up by the package's namespace string. Any exception from the lookup is
	 * logged through EcorePlugin and, like a missing entry, ends in a new
	 * GanttChartItemFactoryImpl.
	 */
	public static GanttChartItemFactory init() {
		try {
			GanttChartItemFactory theFactory = (GanttChartItemFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GanttChartItemFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier id 0 is accepted. An EClass with any other id, for example 1, reaches
		// the default branch and gets an IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createGanttChartItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GanttChartItemInstance createGanttChartItemInstance() {
		// Every call returns a new, separate instance.
		return new GanttChartItemInstanceImpl();
	}

	@Override
	public GanttChartItemPackage getGanttChartItemPackage() {
		return (GanttChartItemPackage) getEPackage();
	}
}
