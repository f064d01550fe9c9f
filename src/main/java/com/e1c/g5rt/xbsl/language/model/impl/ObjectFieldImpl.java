/*
 * Implements a field declaration inside an object type. It extends the variable-declaration node
 * with annotations, required and readonly flags and an initializer expression, all read and
 * written reflectively. The bound annotation set, the computed initial value and an error flag are
 * plain fields. Each starts as null or false and changes only through its setter.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ObjectField;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ObjectFieldImpl extends VariableDeclarationImpl implements ObjectField
{
	protected ObjectFieldImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.OBJECT_FIELD;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Annotation> getAnnotations()
	{
		return (EList<Annotation>)eGet( ModelPackage.Literals.IANNOTATED__ANNOTATIONS, true );
	}

	@Override
	public boolean isRequired()
	{
		// The cast unboxes the feature value to a primitive boolean, so it relies on eGet
		// returning a Boolean for this attribute.
		return (Boolean)eGet( ModelPackage.Literals.OBJECT_FIELD__REQUIRED, true );
	}

	@Override
	public void setRequired( boolean value )
	{
		eSet( ModelPackage.Literals.OBJECT_FIELD__REQUIRED, value );
	}

	@Override
	public boolean isReadonly()
	{
		return (Boolean)eGet( ModelPackage.Literals.OBJECT_FIELD__READONLY, true );
	}

	@Override
	public void setReadonly( boolean value )
	{
		eSet( ModelPackage.Literals.OBJECT_FIELD__READONLY, value );
	}

	@Override
	public Expression getInitializer()
	{
		return (Expression)eGet( ModelPackage.Literals.OBJECT_FIELD__INITIALIZER, true );
	}

	@Override
	public void setInitializer( Expression value )
	{
		eSet( ModelPackage.Literals.OBJECT_FIELD__INITIALIZER, value );
	}

	private Set<G5Annotation> bindedAnnotations;

	@Override
	public Set<G5Annotation> getBindedAnnotations()
	{
		return bindedAnnotations;
	}

	@Override
	public void setBindedAnnotations( Set<G5Annotation> value )
	{
		this.bindedAnnotations = value;
	}

	/**
	 * Kept apart from the initializer expression: getInitializer returns the syntax node, while
	 * this field holds whatever Object a caller stored through setInitValue.
	 */
	private Object initValue;

	@Override
	public Object getInitValue()
	{
		return initValue;
	}

	@Override
	public void setInitValue( Object value )
	{
		this.initValue = value;
	}

	private boolean error;

	@Override
	public boolean isError()
	{
		return error;
	}

	@Override
	public void setError( boolean value )
	{
		this.error = value;
	}

}
