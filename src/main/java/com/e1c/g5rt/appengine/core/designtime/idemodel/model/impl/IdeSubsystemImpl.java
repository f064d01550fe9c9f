/*
 * Implements a subsystem node in the IDE model tree. Its namespace, parent project, packages,
 * descriptor, element descriptors, resources folder and localizations are EMF features reached
 * reflectively through eGet and eSet. getChildren builds a flat list of child items from those
 * features in a fixed order, and getParent returns the owning project. The operation-ID overrides
 * send the parent and children operations of the two hierarchy interfaces to operations 2 and 3,
 * which eInvoke dispatches to those two methods.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class IdeSubsystemImpl extends IdeProjectItemImpl implements IdeSubsystem {

	protected IdeSubsystemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_SUBSYSTEM;
	}

	@Override
	public NamespaceTerm getNamespace() {
		return (NamespaceTerm) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__NAMESPACE, true);
	}

	@Override
	public void setNamespace(NamespaceTerm newNamespace) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM__NAMESPACE, newNamespace);
	}

	@Override
	public IdeProject getParentProject() {
		return (IdeProject) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__PARENT_PROJECT, true);
	}

	@Override
	public void setParentProject(IdeProject newParentProject) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM__PARENT_PROJECT, newParentProject);
	}

	@Override
	public EList<IdePackage> getPackages() {
		return (EList<IdePackage>) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__PACKAGES, true);
	}

	@Override
	public IdeSubsystemDescriptor getSubsystemDescriptor() {
		return (IdeSubsystemDescriptor) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__SUBSYSTEM_DESCRIPTOR, true);
	}

	@Override
	public void setSubsystemDescriptor(IdeSubsystemDescriptor newSubsystemDescriptor) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM__SUBSYSTEM_DESCRIPTOR, newSubsystemDescriptor);
	}

	@Override
	public EList<IdeProjectElementDescriptor> getElements() {
		// Many-valued features come back from eGet as a list and are cast to the element type
		// declared by the model.
		return (EList<IdeProjectElementDescriptor>) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__ELEMENTS, true);
	}

	@Override
	public IdeResourcesFolder getResources() {
		return (IdeResourcesFolder) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__RESOURCES, true);
	}

	@Override
	public void setResources(IdeResourcesFolder newResources) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM__RESOURCES, newResources);
	}

	@Override
	public IdeLocalizations getLocalizations() {
		return (IdeLocalizations) eGet(IdeModelPackage.Literals.IDE_SUBSYSTEM__LOCALIZATIONS, true);
	}

	@Override
	public void setLocalizations(IdeLocalizations newLocalizations) {
		eSet(IdeModelPackage.Literals.IDE_SUBSYSTEM__LOCALIZATIONS, newLocalizations);
	}

	@Override
	public IdeProject getParent() {
		// A subsystem's parent in the item hierarchy is the project that holds it.
		return getParentProject();
	}

	@Override
	public EList<IdeProjectItem> getChildren() {
		// Each call fills a new list, so adding to or removing from the result does not change the
		// subsystem's own features.
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		// Children keep a fixed order: packages, then the descriptor, the resources folder and
		// localizations, then elements. For example, two packages, a descriptor, no resources
		// folder, localizations and three elements give seven children: P1, P2, descriptor,
		// localizations, E1, E2, E3.
		children.addAll(this.getPackages());
		final IdeSubsystemDescriptor subsystemDescriptor = this.getSubsystemDescriptor();
		// Guava's Objects.equal with null is true only for null, so unset single-valued features
		// are skipped and never appear as null entries.
		boolean _notEquals = (!Objects.equal(subsystemDescriptor, null));
		if (_notEquals) {
			children.add(this.getSubsystemDescriptor());
		}
		final IdeResourcesFolder resources = this.getResources();
		boolean _notEquals_1 = (!Objects.equal(resources, null));
		if (_notEquals_1) {
			children.add(this.getResources());
		}
		final IdeLocalizations localizations = this.getLocalizations();
		boolean _notEquals_2 = (!Objects.equal(localizations, null));
		if (_notEquals_2) {
			children.add(this.getLocalizations());
		}
		// Element descriptors always come last, after the single-valued children.
		children.addAll(this.getElements());
		return children;
	}

	/**
	 * Maps the parent operation to operation 2 and the children operation to operation 3 of this class.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// The parent operation is operation 2 here, and any other ID from this interface has no
		// counterpart.
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (baseOperationID) {
				case 0:
					return 2;
				default:
					return -1;
			}
		}
		// The children operation is operation 3 here, which eInvoke routes to getChildren.
		if (baseClass == IHaveChildIdeProjectItems.class) {
			switch (baseOperationID) {
				case 0:
					return 3;
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Operation 2 is {@link #getParent()}, operation 3 is {@link #getChildren()}.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Arguments are ignored for both local operations, and unmatched IDs are left to the
		// superclass.
		switch (operationID) {
			case 2:
				return getParent();
			case 3:
				return getChildren();
		}
		return super.eInvoke(operationID, arguments);
	}

}
