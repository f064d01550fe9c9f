/*
 * Defines the abstract project type for a service contract. It carries the required and multiple
 * flags, an environment kind and its base types. The environment kind is returned both as the
 * current kind and as the default kind, and the base set is never empty.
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

/**
 * This type represents abstract service dependency.
 */
public final class ServiceContractG5ProjectType extends G5ProjectType implements IG5ExtendableType {
	
	/**
	 * The "ServiceContract" class key identifies this type kind among project types.
	 */
	public static final TypeClass<ServiceContractG5ProjectType> TYPE_CLASS
			= new TypeClass<>("ServiceContract", ServiceContractG5ProjectType.class);
	
	private final ImplementationScope implementationScope;
	private final EnvironmentKind environmentKind;
	/**
	 * Taken directly from the contract's info; this class does not act on it itself.
	 */
	private final boolean required;
	private final boolean multiple;
	private final Set<IG5Type> baseTypes;
	
	/**
	 * Package-private, so only code in this package, such as ServiceContractTypesFactory, can
	 * build it.
	 */
	ServiceContractG5ProjectType(NamespaceTerm ns, Term name, String projectElementId,
			VisibilityScope visibilityScope, ImplementationScope implScope, EnvironmentKind environmentKind,
			boolean required, boolean multiple, ImmutableSet<IG5Type> baseTypes) {
		
		super(ns, name, visibilityScope, TYPE_CLASS, projectElementId);
		this.implementationScope = implScope;
		this.required = required;
		this.multiple = multiple;
		this.environmentKind = environmentKind;
		// An empty base set falls back to ObjectG5Type.typeSet(), so a contract that names no
		// bases still has a root type.
		this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public boolean isMultiple() {
		return multiple;
	}
	
	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}
	
	@Override
	public boolean isAbstract() {
		// Reported as abstract whatever the inputs.
		return true;
	}
	
	@Override
	public ImplementationScope getImplementationScope() {
		return implementationScope;
	}
	
	@Override
	public EnvironmentKind getEnvironmentKind() {
		return environmentKind;
	}
	
	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		// The default kind is the same value as getEnvironmentKind.
		return environmentKind;
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}
	
}
