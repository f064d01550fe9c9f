/*
 * Fixes the visibility of predefined project element descriptors at GLOBAL. Operation 1 of both
 * IHaveVisibilityProperty and NativeProjectElementDescriptor is remapped to local operation 6.
 * eInvoke then dispatches operation 6 to getVisibilityScope, so reflective callers get GLOBAL as
 * well.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class PredefinedProjectElementDescriptorImpl extends NativeProjectElementDescriptorImpl
		implements PredefinedProjectElementDescriptor
{
	protected PredefinedProjectElementDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR;
	}

	@Override
	public VisibilityScope getVisibilityScope()
	{
		return VisibilityScope.GLOBAL;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class< ? > baseClass)
	{
		// For either interface, operation 1 becomes local id 6, and every other id keeps the
		// superclass mapping.
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseOperationID)
			{
				case 1:
					return 6;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
					return 6;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList< ? > arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			// Id 6 is the target of the remapping above; other ids fall through to
			// NativeProjectElementDescriptorImpl.
			case 6:
				return getVisibilityScope();
		}
		return super.eInvoke(operationID, arguments);
	}

} //PredefinedProjectElementDescriptorImpl
