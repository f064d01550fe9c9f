/*
 * Creates DataDiscoveryInstance model objects through the EMF factory singleton eINSTANCE, which
 * DataDiscoveryFactoryImpl.init() supplies on first load.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DataDiscoveryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DataDiscoveryFactory extends EFactory
{

	DataDiscoveryFactory eINSTANCE = DataDiscoveryFactoryImpl.init();

	DataDiscoveryInstance createDataDiscoveryInstance();

	DataDiscoveryPackage getDataDiscoveryPackage();

}
