/*
 * Declares the factory contract of the DynamicListTable model. eINSTANCE comes from
 * DynamicListTableFactoryImpl.init on first load, and createDynamicListTableInstance builds new
 * instances.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListTableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DynamicListTableFactory extends EFactory {

	DynamicListTableFactory eINSTANCE = DynamicListTableFactoryImpl.init();

	DynamicListTableInstance createDynamicListTableInstance();

	DynamicListTablePackage getDynamicListTablePackage();

}
