/*
 * EMF model object for a parameter of an entity operation. It keeps a String name under the
 * ISINGLE_NAMED_ELEMENT__NAME feature and a G5TypeSet of type names. getNameTerm turns the String
 * into a Term, and eInvoke exposes that as operation 0 for reflective callers.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация параметра операции сущности
 */
public class EntityOperationParameterImpl extends ENamedElementImpl implements EntityOperationParameter
{

	protected EntityOperationParameterImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ENTITY_OPERATION_PARAMETER;
	}

	@Override
	public String getName()
	{
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public G5TypeSet getTypeNames()
	{
		return (G5TypeSet)eGet(ProjectPackage.Literals.ENTITY_OPERATION_PARAMETER__TYPE_NAMES, true);
	}

	@Override
	public void setTypeNames(G5TypeSet newTypeNames)
	{
		eSet(ProjectPackage.Literals.ENTITY_OPERATION_PARAMETER__TYPE_NAMES, newTypeNames);
	}

	/**
	 * The name here is a String rather than a Term, so it is wrapped with Term.term, while a null
	 * name yields Term.EMPTY; the result is never null.
	 */
	@Override
	public Term getNameTerm()
	{
		String _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals)
		{
			return Term.EMPTY;
		}
		else
		{
			String _name_1 = this.getName();
			return Term.term(_name_1);
		}
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Only operation 0 is handled here, and every other ID goes to the superclass.
		switch (operationID)
		{
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EntityOperationParameterImpl
