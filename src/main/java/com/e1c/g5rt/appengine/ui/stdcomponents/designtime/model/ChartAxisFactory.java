/*
 * EMF factory contract for chart axis instances: the singleton from ChartAxisFactoryImpl.init()
 * creates ChartAxisInstance objects and links back to ChartAxisPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartAxisFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartAxisFactory extends EFactory {
    ChartAxisFactory eINSTANCE = ChartAxisFactoryImpl.init();

    ChartAxisInstance createChartAxisInstance();

    ChartAxisPackage getChartAxisPackage();

}
