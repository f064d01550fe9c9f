/*
 * Models a type contract as an abstract project type that holds the implementation scope,
 * environment kind and base types it was built with, and reports them through the project-type and
 * extendable-type accessors. The constructor is package-private, so instances come from code in
 * this package, such as the contract types factory.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class TypeContractG5ProjectType extends G5ProjectType implements IG5ExtendableType
{
	/**
	 * The single type class shared by every type contract; getTypeClass returns it.
	 */
	public static final TypeClass<TypeContractG5ProjectType> TYPE_CLASS =
		new TypeClass<>("TypeContract", TypeContractG5ProjectType.class); //$NON-NLS-1$

	private final ImplementationScope implementationScope;
	private final EnvironmentKind environmentKind;
	private final Set<IG5Type> baseTypes;

	TypeContractG5ProjectType(NamespaceTerm ns, Term name, String projectElementId, VisibilityScope scope,
		ImplementationScope implScope, EnvironmentKind environmentKind, ImmutableSet<IG5Type> baseTypes)
	{
		super(ns, name, scope, TYPE_CLASS, projectElementId);
		this.implementationScope = implScope;
		this.environmentKind = environmentKind;
		// An empty base set falls back to the set from ObjectG5Type.typeSet(), so a contract that
		// names no base contracts still reports base types.
		this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TypeContractG5ProjectType.TYPE_CLASS;
	}

	/**
	 * Reported as abstract for every instance, whatever the constructor received.
	 */
	@Override
	public boolean isAbstract()
	{
		return true;
	}

	@Override
	public ImplementationScope getImplementationScope()
	{
		return implementationScope;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return environmentKind;
	}

	/**
	 * The default environment kind is the same stored value that getEnvironmentKind returns; no
	 * separate default is kept.
	 */
	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return environmentKind;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return baseTypes;
	}
}
