package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class InformationRegisterFactoryImpl extends EFactoryImpl implements InformationRegisterFactory
{

		/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static InformationRegisterFactory init()
	{
		try
		{
			InformationRegisterFactory theInformationRegisterFactory = (InformationRegisterFactory)EPackage.Registry.INSTANCE
					.getEFactory("http://g5.1c.ru/g5rt/appengine/informationregister"); //$NON-NLS-1$
			if (theInformationRegisterFactory != null)
			{
				return theInformationRegisterFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InformationRegisterFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public InformationRegisterFactoryImpl()
	{
		super();
	}

		/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case 0:
				return createInformationRegisterTypeOptionsDescriptor();
			case 1:
				return createInformationRegisterTypesOptionsDescriptor();
			case 2:
				return createInformationRegisterDimensionDescriptor();
			case 3:
				return createInformationRegisterResourceDescriptor();
			case 4:
				return createInformationRegisterAttributeDescriptor();
			case 6:
				return createInformationRegisterNativeDescriptor();
			case 7:
				return createInformationRegisterAccessControl();
			case 8:
				return createInformationRegisterAccessControlDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

		/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 9:
				return createInformationRegisterPeriodicityFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

		/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 9:
				return convertInformationRegisterPeriodicityToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterTypeOptionsDescriptor createInformationRegisterTypeOptionsDescriptor()
	{
		InformationRegisterTypeOptionsDescriptorImpl informationRegisterTypeOptionsDescriptor = new InformationRegisterTypeOptionsDescriptorImpl();
		return informationRegisterTypeOptionsDescriptor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterTypesOptionsDescriptor createInformationRegisterTypesOptionsDescriptor()
	{
		InformationRegisterTypesOptionsDescriptorImpl informationRegisterTypesOptionsDescriptor = new InformationRegisterTypesOptionsDescriptorImpl();
		return informationRegisterTypesOptionsDescriptor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterDimensionDescriptor createInformationRegisterDimensionDescriptor()
	{
		InformationRegisterDimensionDescriptorImpl informationRegisterDimensionDescriptor = new InformationRegisterDimensionDescriptorImpl();
		return informationRegisterDimensionDescriptor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterResourceDescriptor createInformationRegisterResourceDescriptor()
	{
		InformationRegisterResourceDescriptorImpl informationRegisterResourceDescriptor = new InformationRegisterResourceDescriptorImpl();
		return informationRegisterResourceDescriptor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterAttributeDescriptor createInformationRegisterAttributeDescriptor()
	{
		InformationRegisterAttributeDescriptorImpl informationRegisterAttributeDescriptor = new InformationRegisterAttributeDescriptorImpl();
		return informationRegisterAttributeDescriptor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterNativeDescriptor createInformationRegisterNativeDescriptor()
	{
		InformationRegisterNativeDescriptorImpl informationRegisterNativeDescriptor = new InformationRegisterNativeDescriptorImpl();
		return informationRegisterNativeDescriptor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterAccessControl createInformationRegisterAccessControl()
	{
		InformationRegisterAccessControlImpl informationRegisterAccessControl = new InformationRegisterAccessControlImpl();
		return informationRegisterAccessControl;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterAccessControlDescriptor createInformationRegisterAccessControlDescriptor()
	{
		InformationRegisterAccessControlDescriptorImpl informationRegisterAccessControlDescriptor = new InformationRegisterAccessControlDescriptorImpl();
		return informationRegisterAccessControlDescriptor;
	}

		/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public InformationRegisterPeriodicity createInformationRegisterPeriodicityFromString(EDataType eDataType, String initialValue)
	{
		InformationRegisterPeriodicity result = InformationRegisterPeriodicity.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertInformationRegisterPeriodicityToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
	@Override
	public InformationRegisterPackage getInformationRegisterPackage()
	{
		return (InformationRegisterPackage)getEPackage();
	}

		/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static InformationRegisterPackage getPackage()
	{
		return InformationRegisterPackage.eINSTANCE;
	}

} //InformationRegisterFactoryImpl
