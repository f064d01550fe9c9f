/*
 * Creates CustomListRowInstance model objects through the EMF factory singleton eINSTANCE, which
 * CustomListRowFactoryImpl.init() supplies on first load.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomListRowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomListRowFactory extends EFactory
{

	CustomListRowFactory eINSTANCE = CustomListRowFactoryImpl.init();

	CustomListRowInstance createCustomListRowInstance();

	CustomListRowPackage getCustomListRowPackage();

}
