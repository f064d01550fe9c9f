/*
 * Creates CustomListInstance model objects through the EMF factory singleton eINSTANCE, which
 * CustomListFactoryImpl.init() supplies when this interface is first loaded.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomListFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomListFactory extends EFactory
{

	CustomListFactory eINSTANCE = CustomListFactoryImpl.init();

	CustomListInstance createCustomListInstance();

	CustomListPackage getCustomListPackage();

}
