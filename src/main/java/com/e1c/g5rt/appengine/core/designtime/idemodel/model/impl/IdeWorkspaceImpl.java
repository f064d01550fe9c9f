/*
 * Implements the root workspace node of the IDE model, whose projects live in an EMF feature read
 * through eGet. Its children are exactly those projects. Operation 0 of IHaveChildIdeProjectItems
 * is mapped to this class's operation 1, which eInvoke dispatches to getChildren.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class IdeWorkspaceImpl extends IdeProjectItemImpl implements IdeWorkspace {

	protected IdeWorkspaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_WORKSPACE;
	}

	@Override
	public EList<IdeProject> getProjects() {
		return (EList<IdeProject>) eGet(IdeModelPackage.Literals.IDE_WORKSPACE__PROJECTS, true);
	}

	@Override
	public EList<IdeProjectItem> getChildren() {
		// A new list is built on each call and holds only the projects in their stored order, so a
		// workspace with no projects gives an empty list.
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		children.addAll(this.getProjects());
		return children;
	}

	/**
	 * Maps the children operation of {@link IHaveChildIdeProjectItems} to operation 1 of this class.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Interface operation 0 becomes operation 1 here, and any other ID gets -1.
		if (baseClass == IHaveChildIdeProjectItems.class) {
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
	 * Operation 1 is {@link #getChildren()}.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Arguments are ignored for operation 1, and every other ID is left to the superclass.
		switch (operationID) {
			case 1:
				return getChildren();
		}
		return super.eInvoke(operationID, arguments);
	}

}
