package com.e1c.g5rt.appengine.core.enumeration.designtime.model;

import com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl.EnumerationCoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface EnumerationCoreFactory
	extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 */
	EnumerationCoreFactory eINSTANCE = EnumerationCoreFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Item</em>'.
     */
	EnumerationItem createEnumerationItem();

	/**
	 * Returns the package supported by this factory.
     */
	EnumerationCorePackage getEnumerationCorePackage();

} //EnumerationCoreFactory
