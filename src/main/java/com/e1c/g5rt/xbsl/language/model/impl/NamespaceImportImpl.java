package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamespaceImport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.e1c.g5rt.types.utils.Namespace;

public class NamespaceImportImpl extends ModelNodeImpl implements NamespaceImport
{
	protected NamespaceImportImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.NAMESPACE_IMPORT;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getNamespace()
	{
		return (EList<String>)eGet( ModelPackage.Literals.NAMESPACE_IMPORT__NAMESPACE, true );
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
		return Namespace.create( getNamespace() );
	}
}
