package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Event</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.EventModelImpl#getName <em>Name</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.EventModelImpl#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public class EventModelImpl
	extends ENamedElementImpl
	implements EventModel
{
	/**
	 * <!-- begin-user-doc --> Initialize instance. <br>
	 * Protected constructor. Instantiation of model elements is done by internal EMF factories. <!-- end-user-doc -->
	 */
	protected EventModelImpl()
	{
		super();
	}

	/**
	 * Selects the EVENT_MODEL EClass, whose features the name and type accessors read and write.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return UIComponentPackage.Literals.EVENT_MODEL;
	}

	@Override
	public Term getName()
	{
		return (Term)this.eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName)
	{
		this.eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public String getType()
	{
		// The type is held as a plain String, unlike the descriptor classes, which hold a
		// G5TypeSet.
		return (String)this.eGet(UIComponentPackage.Literals.EVENT_MODEL__TYPE, true);
	}

	@Override
	public void setType(String newType)
	{
		this.eSet(UIComponentPackage.Literals.EVENT_MODEL__TYPE, newType);
	}

	/**
	 * Возвращает локализованный терм
	 * 
	 * @return terms
	 */
	@Override
	public Term getNameTerm()
	{
		// An unset name yields Term.EMPTY, so this method never returns null.
		Term _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals)
		{
			return Term.EMPTY;
		}
		return this.getName();
	}

	/**
	 * Operation ID 0 is this class's getNameTerm; any other ID is handled by the superclass.
	 * Renumbering the class's operations requires changing this case.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
		case 0:
			return this.getNameTerm();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}
}
