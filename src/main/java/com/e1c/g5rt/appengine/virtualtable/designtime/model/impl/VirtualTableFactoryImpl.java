package com.e1c.g5rt.appengine.virtualtable.designtime.model.impl;

import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableFactory;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class VirtualTableFactoryImpl extends EFactoryImpl implements VirtualTableFactory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static VirtualTableFactory init()
	{
		try
		{
			VirtualTableFactory theVirtualTableFactory = (VirtualTableFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/virtualtable");
			if (theVirtualTableFactory != null)
			{
				return theVirtualTableFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new VirtualTableFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public VirtualTableFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// classifier IDs: 0 = parameter descriptor base, 1 = parameter descriptor, 3 = descriptor base
		switch (eClass.getClassifierID())
		{
			case 0: return createVirtualTableParameterDescriptorBase();
			case 1: return createVirtualTableParameterDescriptor();
			case 3: return createVirtualTableDescriptorBase();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// data type IDs: 4 = parameter descriptor base list, 5 = key field list
		switch (eDataType.getClassifierID())
		{
			case 4:
				return createVirtualTableParameterDescriptorBaseListFromString(eDataType, initialValue);
			case 5:
				return createKeyFieldListFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 4:
				return convertVirtualTableParameterDescriptorBaseListToString(eDataType, instanceValue);
			case 5:
				return convertKeyFieldListToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public VirtualTableParameterDescriptorBase createVirtualTableParameterDescriptorBase()
	{
		VirtualTableParameterDescriptorBaseImpl virtualTableParameterDescriptorBase = new VirtualTableParameterDescriptorBaseImpl();
		return virtualTableParameterDescriptorBase;
	}

	@Override
	public VirtualTableParameterDescriptor createVirtualTableParameterDescriptor()
	{
		VirtualTableParameterDescriptorImpl virtualTableParameterDescriptor = new VirtualTableParameterDescriptorImpl();
		return virtualTableParameterDescriptor;
	}

	@Override
	public VirtualTableDescriptorBase createVirtualTableDescriptorBase()
	{
		VirtualTableDescriptorBaseImpl virtualTableDescriptorBase = new VirtualTableDescriptorBaseImpl();
		return virtualTableDescriptorBase;
	}

	@SuppressWarnings("unchecked")
	public EList<? extends VirtualTableParameterDescriptorBase> createVirtualTableParameterDescriptorBaseListFromString(EDataType eDataType, String initialValue)
	{
		return (EList<? extends VirtualTableParameterDescriptorBase>)super.createFromString(initialValue);
	}

	public String convertVirtualTableParameterDescriptorBaseListToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(instanceValue);
	}

	@SuppressWarnings("unchecked")
	public EList<String> createKeyFieldListFromString(EDataType eDataType, String initialValue)
	{
		return (EList<String>)super.createFromString(initialValue);
	}

	public String convertKeyFieldListToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(instanceValue);
	}

	@Override
	public VirtualTablePackage getVirtualTablePackage()
	{
		return (VirtualTablePackage)getEPackage();
	}

	@Deprecated
	public static VirtualTablePackage getPackage()
	{
		return VirtualTablePackage.eINSTANCE;
	}

} //VirtualTableFactoryImpl
