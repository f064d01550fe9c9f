package com.e1c.g5rt.appengine.structure.designtime.model;

import com.e1c.g5rt.appengine.structure.designtime.model.impl.StructureFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model.
 * @generated
 */
public interface StructureFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	StructureFactory eINSTANCE = StructureFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Structure Type Options Descriptor</em>'.
	 * @return a new object of class '<em>Structure Type Options Descriptor</em>'.
	 * @generated
	 */
	StructureTypeOptionsDescriptor createStructureTypeOptionsDescriptor();

	/**
	 * Returns a new object of class '<em>Structure Descriptor</em>'.
	 * @return a new object of class '<em>Structure Descriptor</em>'.
	 * @generated
	 */
	StructureDescriptor createStructureDescriptor();

	/**
	 * Returns a new object of class '<em>Field Descriptor</em>'.
	 * @return a new object of class '<em>Field Descriptor</em>'.
	 * @generated
	 */
	FieldDescriptor createFieldDescriptor();

	/**
	 * Returns a new object of class '<em>Storable Structure Descriptor</em>'.
	 * @return a new object of class '<em>Storable Structure Descriptor</em>'.
	 * @generated
	 */
	StorableStructureDescriptor createStorableStructureDescriptor();

	/**
	 * Returns a new object of class '<em>Storable Structure Field Descriptor</em>'.
	 * @return a new object of class '<em>Storable Structure Field Descriptor</em>'.
	 * @generated
	 */
	StorableStructureFieldDescriptor createStorableStructureFieldDescriptor();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 * @generated
	 */
	StructurePackage getStructurePackage();
}
