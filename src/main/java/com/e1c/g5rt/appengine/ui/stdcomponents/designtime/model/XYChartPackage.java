/*
 * Ecore package interface for the XYChart model, giving its namespace constants and getters for
 * the XYChartInstance EClass, its three references and the factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link XYChartPackageImpl}.
 */
public interface XYChartPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart";
	String eNS_PREFIX = "xychart";

	XYChartPackage eINSTANCE = XYChartPackageImpl.init();

	/**
	 * Each constant is read from eINSTANCE, so the first use of Literals runs
	 * XYChartPackageImpl.init. The references XAxes, YAxes and OnAxisItemClick match the getters
	 * below.
	 */
	interface Literals {
		EClass XY_CHART_INSTANCE = eINSTANCE.getXYChartInstance();
		EReference XY_CHART_INSTANCE__XAXES = eINSTANCE.getXYChartInstance_XAxes();
		EReference XY_CHART_INSTANCE__YAXES = eINSTANCE.getXYChartInstance_YAxes();
		EReference XY_CHART_INSTANCE__ON_AXIS_ITEM_CLICK = eINSTANCE.getXYChartInstance_OnAxisItemClick();
	}

	EClass getXYChartInstance();
	EReference getXYChartInstance_XAxes();
	EReference getXYChartInstance_YAxes();
	EReference getXYChartInstance_OnAxisItemClick();
	XYChartFactory getXYChartFactory();
}
