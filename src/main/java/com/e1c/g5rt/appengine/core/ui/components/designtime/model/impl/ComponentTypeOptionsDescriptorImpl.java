/*
 * Describes a UI component's type options as a model object whose only accessor, getContracts,
 * reads the list of contract type names through reflective eGet on the
 * COMPONENT_TYPE_OPTIONS_DESCRIPTOR class.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Реализация {@link ComponentTypeOptionsDescriptor}
 */
public class ComponentTypeOptionsDescriptorImpl
	extends BmObject
	implements ComponentTypeOptionsDescriptor
{

	/**
	 * <!-- begin-user-doc --> Initialize instance. <br>
	 * Protected constructor. Instantiation of model elements is done by internal EMF factories. <!-- end-user-doc -->
	 */
	protected ComponentTypeOptionsDescriptorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return UIComponentPackage.Literals.COMPONENT_TYPE_OPTIONS_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Reports zero features declared statically by this class to the base machinery, while the
		// contracts feature is still reached by its literal through eGet.
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<TypeNameHolder> getContracts()
	{
		return (EList<TypeNameHolder>)this.eGet(UIComponentPackage.Literals.COMPONENT_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS,
			true);
	}

}
