/*
 * Creates bubble chart data field objects; eINSTANCE comes from
 * BubbleChartDataFieldsFactoryImpl.init() and links back to the matching package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.BubbleChartDataFieldsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BubbleChartDataFieldsFactory extends EFactory {
	BubbleChartDataFieldsFactory eINSTANCE = BubbleChartDataFieldsFactoryImpl.init();

	BubbleChartDataFieldsInstance createBubbleChartDataFieldsInstance();

	BubbleChartDataFieldsPackage getBubbleChartDataFieldsPackage();

}
