/*
 * Represents a stack group, which adds no features to GroupInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the StackGroupPackage literals.
 */
public class StackGroupInstanceImpl extends GroupInstanceImpl implements StackGroupInstance {

	protected StackGroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StackGroupPackage.Literals.STACK_GROUP_INSTANCE;
	}

}
