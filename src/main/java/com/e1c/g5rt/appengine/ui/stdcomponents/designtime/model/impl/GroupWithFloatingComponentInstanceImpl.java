/*
 * Design-time model object for a group that holds a main content component and a floating button,
 * each wrapped in a DataBinding. It declares no fields of its own. Both properties live in the
 * storage inherited from ComponentInstanceImpl and are read and written through the package
 * feature literals, so their types, bounds and containment come from the package definition, not
 * from this class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the GroupWithFloatingComponentPackage literals.
 */
public class GroupWithFloatingComponentInstanceImpl extends ComponentInstanceImpl implements GroupWithFloatingComponentInstance {

	protected GroupWithFloatingComponentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the EClass that the reflective calls resolve features against, so eGet and eSet
		// here accept the features of this class together with those inherited from
		// ComponentInstance.
		return GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<FloatingButtonInstance> getFloatingComponent() {
		// eGet returns Object, so the cast to the parameterised DataBinding cannot be checked at
		// run time. A wrong element type would only show up later, where the value is used.
		return (DataBinding<FloatingButtonInstance>) eGet(GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE__FLOATING_COMPONENT, true);
	}

	@Override
	public void setFloatingComponent(DataBinding<FloatingButtonInstance> newValue) {
		// The package declares this reference composite, so the binding passed in becomes
		// contained by this group, and null clears the property.
		eSet(GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE__FLOATING_COMPONENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ComponentInstance> getContent() {
		// Read the same way as the floating component, through the second feature literal of the
		// class.
		return (DataBinding<ComponentInstance>) eGet(GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<ComponentInstance> newValue) {
		eSet(GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE__CONTENT, newValue);
	}
}
