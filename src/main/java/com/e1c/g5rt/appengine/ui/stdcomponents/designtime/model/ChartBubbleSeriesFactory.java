/*
 * EMF factory contract for bubble series instances: the singleton returned by
 * ChartBubbleSeriesFactoryImpl.init() creates ChartBubbleSeriesInstance objects and links back to
 * ChartBubbleSeriesPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartBubbleSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartBubbleSeriesFactory extends EFactory {
    ChartBubbleSeriesFactory eINSTANCE = ChartBubbleSeriesFactoryImpl.init();

    ChartBubbleSeriesInstance createChartBubbleSeriesInstance();

    ChartBubbleSeriesPackage getChartBubbleSeriesPackage();

}
