package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.DataBindingImpl#getLiteral
 * <em>Literal</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.DataBindingImpl#getStructural
 * <em>Structural</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.DataBindingImpl#getBinding
 * <em>Binding</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataBindingImpl<T>
		extends BmObject
		implements DataBinding<T>
{

	protected DataBindingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.DATA_BINDING;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	public T getLiteral()
	{
		return (T)eGet(XCoreYamlPackage.Literals.DATA_BINDING__LITERAL, true);
	}

	public void setLiteral(T newLiteral)
	{
		eSet(XCoreYamlPackage.Literals.DATA_BINDING__LITERAL, newLiteral);
	}

	public T getStructural()
	{
		return (T)eGet(XCoreYamlPackage.Literals.DATA_BINDING__STRUCTURAL, true);
	}

	public void setStructural(T newStructural)
	{
		eSet(XCoreYamlPackage.Literals.DATA_BINDING__STRUCTURAL, newStructural);
	}

	@Override
	public String getBinding()
	{
		return (String)eGet(XCoreYamlPackage.Literals.DATA_BINDING__BINDING, true);
	}

	@Override
	public void setBinding(String newBinding)
	{
		eSet(XCoreYamlPackage.Literals.DATA_BINDING__BINDING, newBinding);
	}

	@Override
	public void setValue(T value)
	{
		final boolean isInstance = EObject.class.isInstance(value);
		if (isInstance)
		{
			eSet(XCoreYamlPackage.Literals.DATA_BINDING__STRUCTURAL, value);
			eSet(XCoreYamlPackage.Literals.DATA_BINDING__LITERAL, null);
		}
		else
		{
			eSet(XCoreYamlPackage.Literals.DATA_BINDING__STRUCTURAL, null);
			eSet(XCoreYamlPackage.Literals.DATA_BINDING__LITERAL, value);
		}
	}

	@Override
	public T getValue()
	{
		final Object literal = eGet(XCoreYamlPackage.Literals.DATA_BINDING__LITERAL);
		if (literal != null)
		{
			return (T)literal;
		}
		final Object structural = eGet(XCoreYamlPackage.Literals.DATA_BINDING__STRUCTURAL);
		return (T)structural;
	}

	@Override
	public boolean isBinding()
	{
		final String binding = getBinding();
		return binding != null;
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
		case 0: // setValue
			setValue((T)arguments.get(0));
			return null;
		case 1: // getValue
			return getValue();
		case 2: // isBinding
			return isBinding();
		}
		return super.eInvoke(operationID, arguments);
	}

}
