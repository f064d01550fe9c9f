/*
 * Implements a method parameter node on top of the variable-declaration node. It adds annotations
 * and an optional default-value initializer as reflective features, plus plain fields for the
 * bound annotations and a computed initial value.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Parameter;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ParameterImpl extends VariableDeclarationImpl implements Parameter
{
	protected ParameterImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.PARAMETER;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Annotation> getAnnotations()
	{
		return (EList<Annotation>)eGet( ModelPackage.Literals.IANNOTATED__ANNOTATIONS, true );
	}

	@Override
	public Expression getInitializer()
	{
		return (Expression)eGet( ModelPackage.Literals.PARAMETER__INITIALIZER, true );
	}

	@Override
	public void setInitializer( Expression value )
	{
		eSet( ModelPackage.Literals.PARAMETER__INITIALIZER, value );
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

	@Override
	public boolean hasDefaultValue()
	{
		// Decided by the syntax alone: a parameter written with an initializer reports true even
		// while initValue is still null, and one without an initializer reports false whatever
		// initValue holds.
		return getInitializer() != null;
	}
}
