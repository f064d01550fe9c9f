/*
 * Bubble series object with no features of its own; everything comes from
 * ChartXYSeriesInstanceImpl. eStaticClass only changes the reported EClass to the bubble class,
 * which the package gives ChartXYSeriesInstance as supertype.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartBubbleSeriesPackage literals.
 */
public class ChartBubbleSeriesInstanceImpl extends ChartXYSeriesInstanceImpl implements ChartBubbleSeriesInstance {

	protected ChartBubbleSeriesInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartBubbleSeriesPackage.Literals.CHART_BUBBLE_SERIES_INSTANCE;
	}

}
