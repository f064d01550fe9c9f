/*
 * Gives access to one shared EMF factory that creates sorting item instances and to the package
 * whose metadata describes them.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.SortingItemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface SortingItemFactory
	extends EFactory
{
	/**
	 * Built once by the implementation's init when this interface is first initialized.
	 */
	SortingItemFactory eINSTANCE = SortingItemFactoryImpl.init();

	SortingItemInstance createSortingItemInstance();

	SortingItemPackage getSortingItemPackage();

}
