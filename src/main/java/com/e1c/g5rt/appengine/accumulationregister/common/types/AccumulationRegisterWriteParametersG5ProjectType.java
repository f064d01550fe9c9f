/*
 * Defines the write-parameters type of one accumulation register. It is a WriteParametersType
 * named after the register, with an empty set as its final constructor argument. Its id is derived
 * from TYPE_CLASS and the element id. The factory creates it before the record type, whose base
 * types include this type's type set.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

public class AccumulationRegisterWriteParametersG5ProjectType
	extends WriteParametersType
{

	/**
	 * The type pack finds this type by this key through getWriteParametersType.
	 */
	public static final TypeClass<AccumulationRegisterWriteParametersG5ProjectType> TYPE_CLASS =
		new TypeClass<>("AccumRgWriteParameters", AccumulationRegisterWriteParametersG5ProjectType.class); //$NON-NLS-S$

	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterWriteParametersG5ProjectType(NamespaceTerm namespace, Term projectElementName,
		VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack)
	{
		// The id is computed here with IG5ProjectType.createTypeId from this class's TYPE_CLASS
		// and the register's element id.
		super(namespace, projectElementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId),
			ImmutableSet.of());
		this.typePack = typePack;
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack()
	{
		return typePack;
	}

	@Override
	public TypeClass<AccumulationRegisterWriteParametersG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

}
