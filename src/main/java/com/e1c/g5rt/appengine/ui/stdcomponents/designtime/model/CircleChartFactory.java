/*
 * Factory for circle chart instances; eINSTANCE is the shared factory from the implementation's
 * init(), and getCircleChartPackage leads back to the matching metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CircleChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CircleChartFactory extends EFactory
{

	CircleChartFactory eINSTANCE = CircleChartFactoryImpl.init();

	CircleChartInstance createCircleChartInstance();

	CircleChartPackage getCircleChartPackage();

}
