/*
 * Builds RadarChartInstance objects for the radar chart package. init returns the shared factory,
 * and create maps an EClass to a new instance by its classifier id, rejecting every id except the
 * radar chart instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RadarChartFactoryImpl extends EFactoryImpl implements RadarChartFactory {
	/**
	 * Returns the factory registered for the radar chart namespace URI, or a new unregistered one
	 * if there is none or the lookup throws. Lookup failures are only logged, so callers always
	 * get a factory.
	 */
	public static RadarChartFactory init() {
		try {
			RadarChartFactory theFactory = (RadarChartFactory) EPackage.Registry.INSTANCE.getEFactory(RadarChartPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RadarChartFactoryImpl();
	}

	public RadarChartFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case RadarChartPackage.RADAR_CHART_INSTANCE:
			return createRadarChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public RadarChartInstance createRadarChartInstance() {
		RadarChartInstanceImpl radarChartInstance = new RadarChartInstanceImpl();
		return radarChartInstance;
	}

	@Override
	public RadarChartPackage getRadarChartPackage() {
		return (RadarChartPackage) getEPackage();
	}
}
