/*
 * Creates the objects of the ChartCategoryAxis model. init returns the factory the EPackage
 * registry holds for ChartCategoryAxisPackage.eNS_URI, or a newly built one. create maps the
 * requested EClass to ChartCategoryAxisInstanceImpl by classifier id, and
 * getChartCategoryAxisPackage casts back the owning package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartCategoryAxisFactoryImpl extends EFactoryImpl implements ChartCategoryAxisFactory {
	/**
	 * A registry lookup that throws is logged and treated like a missing entry. Either way the
	 * result is a new factory that this method does not register.
	 */
	public static ChartCategoryAxisFactory init() {
		try {
			ChartCategoryAxisFactory theFactory = (ChartCategoryAxisFactory) EPackage.Registry.INSTANCE.getEFactory(ChartCategoryAxisPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartCategoryAxisFactoryImpl();
	}

	public ChartCategoryAxisFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CHART_CATEGORY_AXIS_INSTANCE is accepted. The plain ChartAxis class belongs to
		// another package's ids and, like any other class, throws an IllegalArgumentException
		// here.
		switch (eClass.getClassifierID()) {
		case ChartCategoryAxisPackage.CHART_CATEGORY_AXIS_INSTANCE:
			return createChartCategoryAxisInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartCategoryAxisInstance createChartCategoryAxisInstance() {
		// Uses the protected constructor from within the same package, so callers obtain category
		// axes through the factory.
		ChartCategoryAxisInstanceImpl chartCategoryAxisInstance = new ChartCategoryAxisInstanceImpl();
		return chartCategoryAxisInstance;
	}

	@Override
	public ChartCategoryAxisPackage getChartCategoryAxisPackage() {
		return (ChartCategoryAxisPackage) getEPackage();
	}
}
