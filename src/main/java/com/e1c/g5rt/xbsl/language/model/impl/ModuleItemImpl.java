/*
 * Provides the shared base for items declared in a module. Annotations come reflectively from the
 * IANNOTATED feature, and the bound annotation set is a plain field filled in later. The scope,
 * implementation, override and doc-comment queries are each handed to ModelHelper together with
 * this node. getModule finds the enclosing Module by walking up the node's containers through
 * AstUtil.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class ModuleItemImpl extends ModelNodeImpl implements ModuleItem
{
	protected ModuleItemImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.MODULE_ITEM;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Annotation> getAnnotations()
	{
		return (EList<Annotation>)eGet( ModelPackage.Literals.IANNOTATED__ANNOTATIONS, true );
	}

	/**
	 * Null until setBindedAnnotations runs; the field holds the caller's set by reference, so
	 * later changes the caller makes to that set show through here.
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

	@Override
	public Module getModule()
	{
		return AstUtil.getContainerOfType( this, Module.class );
	}
	@Override
	public VisibilityScope getScope()
	{
		return ModelHelper.getScope( this );
	}
	@Override
	public boolean hasImplementation()
	{
		return ModelHelper.hasImplementation( this );
	}
	@Override
	public boolean hasOverrideAnnotation()
	{
		return ModelHelper.hasOverrideAnnotation( this );
	}
	@Override
	public String getDocComment()
	{
		return ModelHelper.findComment( this );
	}
}
