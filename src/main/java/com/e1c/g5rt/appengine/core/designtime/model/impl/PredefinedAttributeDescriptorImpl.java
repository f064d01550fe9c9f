/*
 * Abstract base for named attribute descriptors. The name is a Term kept reflectively under the
 * INAMED_ELEMENT__NAME feature. Visibility is always GLOBAL. An attribute counts as standard
 * unless it is an IRegularAttributeDescriptor. The three eBase/eDerived mapping methods translate
 * feature and operation ids declared on INamedElement and IHaveVisibilityScope into this class's
 * ids, and eInvoke turns the resulting operation id into a direct method call.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class PredefinedAttributeDescriptorImpl extends ENamedElementImpl
		implements PredefinedAttributeDescriptor
{
	protected PredefinedAttributeDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.PREDEFINED_ATTRIBUTE_DESCRIPTOR;
	}

	@Override
	public Term getName()
	{
		return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName)
	{
		eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public Term getNameTerm()
	{
		// A null name becomes Term.EMPTY, so callers such as toString can call en() without a null
		// check.
		return getName() == null ? Term.EMPTY : getName();
	}

	@Override
	public G5TypeSet getTypeNames()
	{
		// Subclasses must override this; otherwise it, and toString, which calls it, throw
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isReadOnly()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isStandard()
	{
		// Returns true for any subclass that does not also implement IRegularAttributeDescriptor,
		// and false for one that does.
		return this instanceof IRegularAttributeDescriptor == false;
	}

	@Override
	public VisibilityScope getVisibilityScope()
	{
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString()
	{
		return getNameTerm().en() + " : " + getTypeNames();
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class< ? > baseClass)
	{
		// IHaveVisibilityScope declares no structural features here, so every id maps to -1,
		// meaning no counterpart.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default:
					return -1;
			}
		}
		// Feature 0 of INamedElement, the name, has the same id 0 in this class.
		if (baseClass == INamedElement.class)
		{
			switch (derivedFeatureID)
			{
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class< ? > baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == INamedElement.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class< ? > baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == INamedElement.class)
		{
			// Operation 0 of INamedElement maps to local operation 5, which eInvoke dispatches to
			// getNameTerm.
			switch (baseOperationID)
			{
				case 0:
					return 5;
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList< ? > arguments) throws InvocationTargetException
	{
		// Ids 0 to 5 are the operations this class defines. Calling through eInvoke reaches any
		// subclass override, and ids outside 0 to 5 go to ENamedElementImpl.
		switch (operationID)
		{
			case 0:
				return getTypeNames();
			case 1:
				return isReadOnly();
			case 2:
				return isStandard();
			case 3:
				return getVisibilityScope();
			case 4:
				return toString();
			case 5:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //PredefinedAttributeDescriptorImpl
