/*
 * Creates the common module model objects. init returns the factory registered for the package
 * namespace when one exists, and create maps an EClass's classifier ID to the matching concrete
 * constructor.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.model.impl;

import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleFactory;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 */
public class CommonModuleFactoryImpl extends EFactoryImpl implements CommonModuleFactory
{
	/**
	 * Creates the default factory implementation.
	 *
	 */
	public static CommonModuleFactory init()
	{
		// Any failure during the registry lookup is logged and not rethrown, including a
		// registered object that fails the cast to CommonModuleFactory. A fresh factory is then
		// returned, and a null lookup result also falls through to a fresh instance.
		try
		{
			CommonModuleFactory theCommonModuleFactory = (CommonModuleFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/commonModule"); 
			if (theCommonModuleFactory != null)
			{
				return theCommonModuleFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonModuleFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CommonModuleFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// classifier 0 is the type options descriptor, 1 is the common module descriptor
		switch (eClass.getClassifierID())
		{
			case 0: return createCommonModuleTypeOptionsDescriptor();
			case 1: return createCommonModuleDescriptor();
			// Classifier IDs other than 0 and 1 are rejected, with the class name in the message.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CommonModuleTypeOptionsDescriptor createCommonModuleTypeOptionsDescriptor()
	{
		CommonModuleTypeOptionsDescriptorImpl commonModuleTypeOptionsDescriptor = new CommonModuleTypeOptionsDescriptorImpl();
		return commonModuleTypeOptionsDescriptor;
	}

	@Override
	public CommonModuleDescriptor createCommonModuleDescriptor()
	{
		CommonModuleDescriptorImpl commonModuleDescriptor = new CommonModuleDescriptorImpl();
		return commonModuleDescriptor;
	}

	/**
	 * getEPackage returns the package this factory is attached to; the cast requires it to
	 * implement CommonModulePackage.
	 */
	@Override
	public CommonModulePackage getCommonModulePackage()
	{
		return (CommonModulePackage) getEPackage();
	}

	/**
	 * @return the package
	 *
	 * @deprecated
	 */
	@Deprecated
	public static CommonModulePackage getPackage()
	{
		return CommonModulePackage.eINSTANCE;
	}

} //CommonModuleFactoryImpl
