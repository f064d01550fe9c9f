/*
 * Implements a dotted namespace reference: the segment strings form a reflective list feature, and
 * the Namespace the reference was resolved to is stored separately in a plain field.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class NamespaceNameImpl extends ModelNodeImpl implements NamespaceName
{
	protected NamespaceNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.NAMESPACE_NAME;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getNamespace()
	{
		return (EList<String>)eGet( ModelPackage.Literals.NAMESPACE_NAME__NAMESPACE, true );
	}

	private Namespace resolvedNamespace;

	@Override
	public Namespace getResolvedNamespace()
	{
		return resolvedNamespace;
	}

	@Override
	public void setResolvedNamespace( Namespace value )
	{
		this.resolvedNamespace = value;
	}

	@Override
	public Namespace asNamespace()
	{
		// Builds a new Namespace from the written segments on every call, independent of any value
		// later stored through setResolvedNamespace.
		return Namespace.create( getNamespace() );
	}
}
