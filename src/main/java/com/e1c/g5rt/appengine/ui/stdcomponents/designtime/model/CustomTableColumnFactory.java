/*
 * Creates CustomTableColumnInstance model objects through the EMF factory singleton eINSTANCE,
 * which CustomTableColumnFactoryImpl.init() supplies on first load.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomTableColumnFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomTableColumnFactory extends EFactory
{

	CustomTableColumnFactory eINSTANCE = CustomTableColumnFactoryImpl.init();

	CustomTableColumnInstance createCustomTableColumnInstance();

	CustomTableColumnPackage getCustomTableColumnPackage();

}
