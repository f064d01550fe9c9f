/*
 * Implements the descriptor node of a subsystem in the IDE model. Its project item, name and
 * parent subsystem are kept as EMF features, read and written through eGet and eSet with the
 * IdeModelPackage literals rather than Java fields. getParent answers with the parent subsystem.
 * The ID-mapping overrides translate the feature and operation numbers of the IHaveProjectItem and
 * IHaveParentIdeProjectItem interfaces into this class's numbering, so a reflective call made
 * through an interface reaches the right feature or reaches getParent via eInvoke.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class IdeSubsystemDescriptorImpl extends IdeProjectItemImpl implements IdeSubsystemDescriptor {

	protected IdeSubsystemDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned EClass decides which features eGet and eSet accept on this object.
		return IdeModelPackage.Literals.IDE_SUBSYSTEM_DESCRIPTOR;
	}

	@Override
	public ProjectItem getProjectItem() {
		// Passing true asks EMF to resolve a proxy reference before the value is returned.
		return (ProjectItem) eGet(IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM, true);
	}

	@Override
	public void setProjectItem(ProjectItem newProjectItem) {
		eSet(IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM, newProjectItem);
	}

	@Override
	public String getName() {
		return (String) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM_DESCRIPTOR__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM_DESCRIPTOR__NAME, newName);
	}

	@Override
	public IdeSubsystem getParentSubsystem() {
		return (IdeSubsystem) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM_DESCRIPTOR__PARENT_SUBSYSTEM, true);
	}

	@Override
	public void setParentSubsystem(IdeSubsystem newParentSubsystem) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM_DESCRIPTOR__PARENT_SUBSYSTEM, newParentSubsystem);
	}

	@Override
	public IdeSubsystem getParent() {
		// Delegating keeps the generic parent and the typed parent subsystem from ever
		// disagreeing.
		return getParentSubsystem();
	}

	/**
	 * Maps the project item feature of this class to the one of {@link IHaveProjectItem}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Feature 0 of the interface is feature 0 here as well, and any other ID gets -1, meaning
		// it has no counterpart.
		if (baseClass == IHaveProjectItem.class) {
			switch (derivedFeatureID) {
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		// This interface contributes no features, so every ID maps to -1 instead of falling
		// through to the superclass.
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the project item feature of {@link IHaveProjectItem} to the one of this class.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveProjectItem.class) {
			switch (baseFeatureID) {
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Maps the parent operation of {@link IHaveParentIdeProjectItem} to operation 1 of this class.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IHaveProjectItem.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		// Interface operation 0, the parent lookup, becomes operation 1 here, which eInvoke turns
		// into a call to getParent.
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (baseOperationID) {
				case 0:
					return 1;
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Operation 1 is {@link #getParent()}.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// The arguments list is ignored for operation 1, and every other ID is left to the
		// superclass.
		switch (operationID) {
			case 1:
				return getParent();
		}
		return super.eInvoke(operationID, arguments);
	}

}
