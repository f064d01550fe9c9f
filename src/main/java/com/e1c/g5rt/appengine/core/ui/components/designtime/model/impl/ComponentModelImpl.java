/*
 * Holds a UI component's design-time description as an EMF model object: a name term, optional
 * type options, lists of properties and events, and an inherits reference. Every accessor goes
 * through the reflective eGet, eSet, eUnset and eIsSet calls with a feature literal, so no value
 * is held in a field of this class. Reflective operation calls reach getNameTerm through eInvoke.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Model</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.ComponentModelImpl#getName <em>Name</em>}
 * </li>
 * <li>
 * {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.ComponentModelImpl#getTypeOptions
 * <em>Type Options</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.ComponentModelImpl#getProperties
 * <em>Properties</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.ComponentModelImpl#getEvents
 * <em>Events</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.ComponentModelImpl#getInherits
 * <em>Inherits</em>}</li>
 * </ul>
 * </p>
 */
public class ComponentModelImpl
	extends ENamedElementImpl
	implements ComponentModel
{
	/**
	 * <!-- begin-user-doc --> Initialize instance. <br>
	 * Protected constructor. Instantiation of model elements is done by internal EMF factories. <!-- end-user-doc -->
	 */
	protected ComponentModelImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		// Ties this object to the COMPONENT_MODEL class of the package, which defines the feature
		// literals the accessors below pass.
		return UIComponentPackage.Literals.COMPONENT_MODEL;
	}

	@Override
	public Term getName()
	{
		// The name uses the INamedElement feature from ProjectPackage, shared with other named
		// elements, and eGet with true resolves a proxy before the value is returned.
		return (Term)this.eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName)
	{
		this.eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public ComponentTypeOptionsDescriptor getTypeOptions()
	{
		return (ComponentTypeOptionsDescriptor)this.eGet(UIComponentPackage.Literals.COMPONENT_MODEL__TYPE_OPTIONS,
			true);
	}

	@Override
	public void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions)
	{
		this.eSet(UIComponentPackage.Literals.COMPONENT_MODEL__TYPE_OPTIONS, newTypeOptions);
	}

	@Override
	public void unsetTypeOptions()
	{
		// Type options form an unsettable feature: after this call isSetTypeOptions reports false,
		// which is not the same state as having been set to a value.
		this.eUnset(UIComponentPackage.Literals.COMPONENT_MODEL__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions()
	{
		return this.eIsSet(UIComponentPackage.Literals.COMPONENT_MODEL__TYPE_OPTIONS);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<PropertyModel> getProperties()
	{
		// The unchecked cast relies on the feature being many-valued with PropertyModel elements;
		// the events list below rests on the same rule for EventModel.
		return (EList<PropertyModel>)this.eGet(UIComponentPackage.Literals.COMPONENT_MODEL__PROPERTIES, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EventModel> getEvents()
	{
		return (EList<EventModel>)this.eGet(UIComponentPackage.Literals.COMPONENT_MODEL__EVENTS, true);
	}

	@Override
	public InheritsModel getInherits()
	{
		return (InheritsModel)this.eGet(UIComponentPackage.Literals.COMPONENT_MODEL__INHERITS, true);
	}

	@Override
	public void setInherits(InheritsModel newInherits)
	{
		this.eSet(UIComponentPackage.Literals.COMPONENT_MODEL__INHERITS, newInherits);
	}

	@Override
	public Term getNameTerm()
	{
		// Never returns null: with no name set, getName gives null and Term.EMPTY comes back
		// instead; otherwise getName is read a second time and that value is returned.
		Term _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals)
		{
			return Term.EMPTY;
		}
		return this.getName();
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Only operation ID 0, getNameTerm, is answered here; any other ID, such as 3, goes to the
		// superclass's eInvoke.
		switch (operationID)
		{
		case 0:
			return this.getNameTerm();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}
}
