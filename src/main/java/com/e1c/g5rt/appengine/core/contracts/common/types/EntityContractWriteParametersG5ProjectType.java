/*
 * Defines the abstract project type for an entity contract's write parameters. It stores the
 * implementation scope and the contract's shared type pack. Its id is built from TYPE_CLASS and
 * the element id, which separates it from sibling types of the same element.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractParametersG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

/**
 * This type represents writing parameters for an entity contract.
 */
public class EntityContractWriteParametersG5ProjectType extends WriteParametersType
		implements IEntityContractParametersG5ProjectType {
	
	/**
	 * The "ECWriteParams" class key lets IEntityContractTypePack.getWriteParametersType find this
	 * type inside the pack.
	 */
	public static final TypeClass<EntityContractWriteParametersG5ProjectType> TYPE_CLASS
			= new TypeClass<>("ECWriteParams", EntityContractWriteParametersG5ProjectType.class);
	
	private final ImplementationScope implementationScope;
	private final IEntityContractTypePack typePack;
	
	public EntityContractWriteParametersG5ProjectType(NamespaceTerm namespace, Term elementName,
			VisibilityScope visibilityScope, ImplementationScope implScope, String cfgObjId,
			ImmutableSet<IG5Type> baseTypes, IEntityContractTypePack tp) {
		// The base types are the write-parameter types of the base contracts and may be empty.
		super(namespace, elementName, visibilityScope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId),
				baseTypes);
		this.implementationScope = implScope;
		this.typePack = tp;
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
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}
	
	@Override
	public IEntityContractTypePack getTypePack() {
		// Returns the pack shared with the other types built for the same contract.
		return typePack;
	}
	
}
