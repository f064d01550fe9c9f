/*
 * Serves as the EMF factory for the project resources model package, which offers no creatable
 * classes and two data types, ResourceLink and ResourceLinkAsBinDataRef. init reuses the factory
 * the global package registry holds under the package's eNS_URI. It builds a new one only when
 * none is registered or the lookup throws. String parsing and printing switch on the data type's
 * classifier ID against the package constants, then hand off to typed helpers that call
 * EFactoryImpl's generic conversion.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.model.impl;

import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkAsBinDataRef;
import com.e1c.g5rt.appengine.prjresources.designtime.model.ProjectResourcesFactory;
import com.e1c.g5rt.appengine.prjresources.designtime.model.ProjectResourcesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ProjectResourcesFactoryImpl extends EFactoryImpl implements ProjectResourcesFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static ProjectResourcesFactory init()
	{
		try
		{
			// If the registry holds a factory that is not a ProjectResourcesFactory, the cast
			// throws ClassCastException, which is logged before falling back to a new instance.
			ProjectResourcesFactory theFactory = (ProjectResourcesFactory)EPackage.Registry.INSTANCE.getEFactory(ProjectResourcesPackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ProjectResourcesFactoryImpl();
	}

	public ProjectResourcesFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// The switch has only a default branch, so every EClass passed in ends in
		// IllegalArgumentException.
		switch (eClass.getClassifierID())
		{
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			// Matching on the package constants keeps this dispatch in step with the IDs the
			// package assigns; any other data type throws.
			case ProjectResourcesPackage.ERESOURCE_LINK:
				return createResourceLinkFromString(eDataType, initialValue);
			case ProjectResourcesPackage.ERESOURCE_LINK_AS_BIN_DATA_REF:
				return createResourceLinkAsBinDataRefFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ProjectResourcesPackage.ERESOURCE_LINK:
				return convertResourceLinkToString(eDataType, instanceValue);
			case ProjectResourcesPackage.ERESOURCE_LINK_AS_BIN_DATA_REF:
				return convertResourceLinkAsBinDataRefToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public ResourceLink createResourceLinkFromString(EDataType eDataType, String initialValue)
	{
		// The generic conversion's result is cast, so a value of another type throws
		// ClassCastException here.
		return (ResourceLink)super.createFromString(eDataType, initialValue);
	}

	public String convertResourceLinkToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public ResourceLinkAsBinDataRef createResourceLinkAsBinDataRefFromString(EDataType eDataType, String initialValue)
	{
		return (ResourceLinkAsBinDataRef)super.createFromString(eDataType, initialValue);
	}

	public String convertResourceLinkAsBinDataRefToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public ProjectResourcesPackage getProjectResourcesPackage()
	{
		// Throws ClassCastException when the owning package is not a ProjectResourcesPackage.
		return (ProjectResourcesPackage)getEPackage();
	}
}
