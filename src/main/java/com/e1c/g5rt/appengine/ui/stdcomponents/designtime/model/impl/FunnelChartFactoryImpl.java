/*
 * Provides the EMF factory for the funnel-chart model. init returns the factory that the package
 * registry holds for FunnelChartPackage's namespace URI. When none is found, or the lookup throws,
 * it logs the problem and falls back to a new FunnelChartFactoryImpl. create maps an EClass to a
 * new FunnelChartInstanceImpl by classifier id and rejects every other class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FunnelChartFactoryImpl extends EFactoryImpl implements FunnelChartFactory {
	public static FunnelChartFactory init() {
		try {
			FunnelChartFactory theFactory = (FunnelChartFactory) EPackage.Registry.INSTANCE.getEFactory(FunnelChartPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is not registered by this method.
		return new FunnelChartFactoryImpl();
	}

	public FunnelChartFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// This id is the only classifier the factory builds; anything else reaches the default
		// branch and throws.
		case FunnelChartPackage.FUNNEL_CHART_INSTANCE:
			return createFunnelChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FunnelChartInstance createFunnelChartInstance() {
		FunnelChartInstanceImpl funnelChartInstance = new FunnelChartInstanceImpl();
		return funnelChartInstance;
	}

	@Override
	public FunnelChartPackage getFunnelChartPackage() {
		// Returns the package whose factory instance is this object. FunnelChartPackageImpl's
		// constructor passes FunnelChartFactory.eINSTANCE to set up that link.
		return (FunnelChartPackage) getEPackage();
	}
}
