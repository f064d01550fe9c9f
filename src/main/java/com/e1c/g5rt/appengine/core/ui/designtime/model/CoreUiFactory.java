package com.e1c.g5rt.appengine.core.ui.designtime.model;

import com.e1c.g5rt.appengine.core.ui.designtime.model.impl.CoreUiFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * 
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiPackage
 * @generated
 */
public interface CoreUiFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CoreUiFactory eINSTANCE = CoreUiFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CoreUiPackage getCoreUiPackage();

} //CoreUiFactory
