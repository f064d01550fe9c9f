/*
 * EMF factory contract for category axis instances: the singleton from
 * ChartCategoryAxisFactoryImpl.init() creates ChartCategoryAxisInstance objects and links back to
 * ChartCategoryAxisPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartCategoryAxisFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChartCategoryAxisFactory extends EFactory {
    ChartCategoryAxisFactory eINSTANCE = ChartCategoryAxisFactoryImpl.init();

    ChartCategoryAxisInstance createChartCategoryAxisInstance();

    ChartCategoryAxisPackage getChartCategoryAxisPackage();

}
