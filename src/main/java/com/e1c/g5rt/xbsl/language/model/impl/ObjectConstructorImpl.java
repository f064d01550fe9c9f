/*
 * Implements a constructor declaration node of an object type. Its annotations are the reflective
 * IANNOTATED feature. The bound annotation set and the IMetaConstructor the node is tied to are
 * plain fields, both null until their setters run.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ObjectConstructorImpl extends ModelNodeImpl implements ObjectConstructor
{
	protected ObjectConstructorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.OBJECT_CONSTRUCTOR;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Annotation> getAnnotations()
	{
		// Reads the shared IANNOTATED__ANNOTATIONS feature rather than one of its own, the same
		// feature that ModuleItemImpl reads.
		return (EList<Annotation>)eGet( ModelPackage.Literals.IANNOTATED__ANNOTATIONS, true );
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

	private IMetaConstructor ctor;

	@Override
	public IMetaConstructor getCtor()
	{
		return ctor;
	}

	@Override
	public void setCtor( IMetaConstructor value )
	{
		this.ctor = value;
	}

}
