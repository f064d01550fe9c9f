/*
 * EMF factory for the accumulation register model. It has one create method for each of ten
 * concrete model types. The base and I-prefixed interfaces have no create method, so they are
 * reached only through those concrete types.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface AccumulationRegisterFactory extends EFactory
{
	/**
	 * Set once when the interface is initialized, by calling the implementation's init. Code that
	 * uses it shares that single factory instance.
	 */
	AccumulationRegisterFactory eINSTANCE = AccumulationRegisterFactoryImpl.init();
	AccumulationRegisterTypeOptionsDescriptor createAccumulationRegisterTypeOptionsDescriptor();
	AccumulationRegisterTypesOptionsDescriptor createAccumulationRegisterTypesOptionsDescriptor();
	AccumulationRegisterDimensionDescriptor createAccumulationRegisterDimensionDescriptor();
	AccumulationRegisterResourceFacets createAccumulationRegisterResourceFacets();
	AccumulationRegisterResourceDescriptor createAccumulationRegisterResourceDescriptor();
	AccumulationRegisterAttributeDescriptor createAccumulationRegisterAttributeDescriptor();
	RecorderAttributeDescriptor createRecorderAttributeDescriptor();
	AccumulationRegisterNativeDescriptor createAccumulationRegisterNativeDescriptor();
	AccumulationRegisterAccessControl createAccumulationRegisterAccessControl();
	AccumulationRegisterAccessControlDescriptor createAccumulationRegisterAccessControlDescriptor();
	/**
	 * Gives the package metadata that the created objects belong to.
	 */
	AccumulationRegisterPackage getAccumulationRegisterPackage();

}
