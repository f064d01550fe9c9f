/*
 * Holds one ComponentEvent object; it adds no state of its own to BaseObjectInstanceImpl and only
 * ties instances to their EClass.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ComponentEventPackage literals.
 */
public class ComponentEventInstanceImpl extends BaseObjectInstanceImpl implements ComponentEventInstance {

	/**
	 * Protected, so new instances come through ComponentEventFactoryImpl in this package or
	 * through subclasses such as EventWithDataInstanceImpl.
	 */
	protected ComponentEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ComponentEventPackage.Literals.COMPONENT_EVENT_INSTANCE;
	}

}
