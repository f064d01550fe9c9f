package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>List Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage
 */
public interface ListFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	ListFactory eINSTANCE = ListFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>List</em>'.
	 * @return a new object of class '<em>List</em>'.
	 */
	ListInstance createListInstance();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	ListPackage getListPackage();

} // ListFactory
