/*
 * Implements one item of an enumeration declaration: an annotated node with a name and a default
 * flag held in EMF features. It also keeps a set of bound runtime annotations in a plain field.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EnumItemImpl extends ModelNodeImpl implements EnumItem
{
	protected EnumItemImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.ENUM_ITEM;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Annotation> getAnnotations()
	{
		// Annotations come from the IANNOTATED feature shared by annotated nodes. The returned
		// list is live and has no setter.
		return (EList<Annotation>)eGet( ModelPackage.Literals.IANNOTATED__ANNOTATIONS, true );
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.ENUM_ITEM__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.ENUM_ITEM__NAME, value );
	}

	@Override
	public boolean isDefault()
	{
		return (Boolean)eGet( ModelPackage.Literals.ENUM_ITEM__DEFAULT, true );
	}

	@Override
	public void setDefault( boolean value )
	{
		eSet( ModelPackage.Literals.ENUM_ITEM__DEFAULT, value );
	}

	/**
	 * Outside EMF's feature store and null until setBindedAnnotations runs. The setter keeps a
	 * reference to the given set, not a copy, so later changes to that set show through the
	 * getter.
	 */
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

}
