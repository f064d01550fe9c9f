/*
 * EMF factory contract for circle series instances: the singleton from
 * ChartCircleSeriesFactoryImpl.init() creates ChartCircleSeriesInstance objects and links back to
 * ChartCircleSeriesPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartCircleSeriesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartCircleSeriesFactory extends EFactory {
    ChartCircleSeriesFactory eINSTANCE = ChartCircleSeriesFactoryImpl.init();

    ChartCircleSeriesInstance createChartCircleSeriesInstance();

    ChartCircleSeriesPackage getChartCircleSeriesPackage();

}
