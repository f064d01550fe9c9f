package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListFormFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>List Form Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormPackage
 */
public interface ListFormFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	ListFormFactory eINSTANCE = ListFormFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>List Form</em>'.
	 * @return a new object of class '<em>List Form</em>'.
	 */
	ListFormInstance createListFormInstance();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	ListFormPackage getListFormPackage();

} // ListFormFactory
