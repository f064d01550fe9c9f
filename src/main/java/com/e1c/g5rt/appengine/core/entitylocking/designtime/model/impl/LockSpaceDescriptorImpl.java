/*
 * Concrete EMF object for a lock space descriptor; it has no Java fields of its own. The feature
 * and operation ID maps translate between this class's IDs and those of its supertypes
 * ISingleNamedElement and IIdentifiedElement. That way a reflective call made with a supertype's
 * ID reaches the right feature here.
 */
package com.e1c.g5rt.appengine.core.entitylocking.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Every feature is stored and read reflectively through eGet/eSet on BmObject.
 */
public class LockSpaceDescriptorImpl extends BmObject implements LockSpaceDescriptor
{
	/**
	 * Protected, so instances are made by the factory in this package.
	 */
	protected LockSpaceDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Ties each object to the descriptor EClass that the package builds and freezes.
		return EntityLockingPackage.Literals.LOCK_SPACE_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Zero static features, so every feature ID is resolved through the EClass rather than
		// through fixed Java slots.
		return 0;
	}

	@Override
	public String getName()
	{
		// The true argument asks for proxy resolution; a descriptor whose name was never set
		// returns null.
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public UUID getId()
	{
		return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId)
	{
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<AttributeName> getFields()
	{
		// The returned list is live: adding or removing attribute names changes the descriptor
		// itself.
		return (EList<AttributeName>)eGet(EntityLockingPackage.Literals.LOCK_SPACE_DESCRIPTOR__FIELDS, true);
	}

	@Override
	public Term getNameTerm()
	{
		String name = getName();
		// An unset name yields Term.EMPTY rather than null, so callers always receive a term.
		return name == null ? Term.EMPTY : Term.term(name);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// INamedElement contributes no features to this class, so no ID maps to it.
		if (baseClass == INamedElement.class)
		{
			return -1;
		}
		if (baseClass == ISingleNamedElement.class)
		{
			// Example: derived ID 0, the name, maps to base ID 0 of ISingleNamedElement, while
			// derived IDs 1 and 2 map to -1, meaning they are not features of that base.
			return derivedFeatureID == EntityLockingPackage.LOCK_SPACE_DESCRIPTOR__NAME ? 0 : -1;
		}
		if (baseClass == IIdentifiedElement.class)
		{
			// Derived ID 1, the id, is feature 0 of IIdentifiedElement; every other ID gives -1.
			return derivedFeatureID == EntityLockingPackage.LOCK_SPACE_DESCRIPTOR__ID ? 0 : -1;
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == INamedElement.class)
		{
			return -1;
		}
		if (baseClass == ISingleNamedElement.class)
		{
			// Inverse of the base mapping: base ID 0 of ISingleNamedElement becomes derived ID 0.
			return baseFeatureID == 0 ? EntityLockingPackage.LOCK_SPACE_DESCRIPTOR__NAME : -1;
		}
		if (baseClass == IIdentifiedElement.class)
		{
			// Base ID 0 of IIdentifiedElement becomes derived ID 1.
			return baseFeatureID == 0 ? EntityLockingPackage.LOCK_SPACE_DESCRIPTOR__ID : -1;
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * The only operation is getNameTerm of ISingleNamedElement.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == ISingleNamedElement.class)
		{
			// Operation 0 of ISingleNamedElement keeps ID 0 in this class; any other ID has no
			// match.
			return baseOperationID == 0 ? 0 : -1;
		}
		if (baseClass == INamedElement.class || baseClass == IIdentifiedElement.class)
		{
			return -1;
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		if (operationID == 0)
		{
			// The arguments are ignored because getNameTerm takes none.
			return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}
}
