/*
 * Extends a typed value with a component reference. The component is a DataBinding of
 * UiComponentInstance, stored reflectively under the PROJECT_COMMAND_WITH_COMPONENT_VALUE EClass,
 * while the typed-value behaviour itself is inherited from EG5TypedValueImpl.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.ProjectCommandWithComponentValue;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project Command With Component Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.ProjectCommandWithComponentValueImpl#getComponent <em>Component</em>}</li>
 * </ul>
 * </p>
 */
public class ProjectCommandWithComponentValueImpl extends EG5TypedValueImpl implements ProjectCommandWithComponentValue {
	protected ProjectCommandWithComponentValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.PROJECT_COMMAND_WITH_COMPONENT_VALUE;
	}

	/**
	 * Passing true to eGet resolves a proxy before returning. The generic cast is unchecked, so a
	 * binding to a different type would surface as ClassCastException only when its value is used
	 * as a UiComponentInstance.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<UiComponentInstance> getComponent() {
		return (DataBinding<UiComponentInstance>)eGet(CommandInterfacePackage.Literals.PROJECT_COMMAND_WITH_COMPONENT_VALUE__COMPONENT, true);
	}

	/**
	 * No check happens here; the binding goes straight to eSet.
	 */
	@Override
	public void setComponent(DataBinding<UiComponentInstance> newComponent) {
		eSet(CommandInterfacePackage.Literals.PROJECT_COMMAND_WITH_COMPONENT_VALUE__COMPONENT, newComponent);
	}

} //ProjectCommandWithComponentValueImpl
