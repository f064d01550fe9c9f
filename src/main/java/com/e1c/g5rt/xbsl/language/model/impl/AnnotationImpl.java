/*
 * EMF node for an annotation: namespace, name and params live in EMF features read with eGet and
 * written with eSet, while a G5Annotation sits in a plain field. asName() joins namespace and name
 * into the name form the type utilities use.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class AnnotationImpl extends ExpressionImpl implements Annotation
{
	protected AnnotationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.ANNOTATION;
	}

	/**
	 * Returns the live feature list, so edits to it change the node; the unchecked cast relies on
	 * the feature holding strings.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getNamespace()
	{
		return (EList<String>)eGet( ModelPackage.Literals.ANNOTATION__NAMESPACE, true );
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.ANNOTATION__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.ANNOTATION__NAME, value );
	}

	@Override
	public ParamsContainer getParams()
	{
		return (ParamsContainer)eGet( ModelPackage.Literals.ANNOTATION__PARAMS, true );
	}

	@Override
	public void setParams( ParamsContainer value )
	{
		eSet( ModelPackage.Literals.ANNOTATION__PARAMS, value );
	}

	/**
	 * Plain Java field outside the EMF features, so eGet, eSet and change notifications never
	 * touch it; it stays null until setInstance is called.
	 */
	private G5Annotation instance;

	@Override
	public G5Annotation getInstance()
	{
		return instance;
	}

	@Override
	public void setInstance( G5Annotation value )
	{
		this.instance = value;
	}

	/**
	 * A plain name, or a name in a partial namespace when the annotation is written with one.
	 */
	@Override
	public IPName asName()
	{
		// For example, namespace [a, b] and name X give a PQName over a two-part PNamespace, while
		// an empty namespace gives a plain Name for X.
		return getNamespace().isEmpty() ? new Name( getName() )
			: PQName.create( PNamespace.create( getNamespace() ), getName() );
	}
}
