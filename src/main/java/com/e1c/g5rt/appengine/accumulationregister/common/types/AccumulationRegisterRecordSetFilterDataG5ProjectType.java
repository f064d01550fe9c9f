/*
 * Defines the server-side project type for the filter data of one accumulation register's record
 * set. Its name comes from both language variants of the register's name, and it holds the type
 * pack shared by all of that register's types. Its single base type is the standard
 * record-set-filter type.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class AccumulationRegisterRecordSetFilterDataG5ProjectType
	extends G5ProjectType
	implements IRecordSetFilterType
{

	/**
	 * The type pack finds this type by this key (see getRecordSetFilterDataType). Its tag differs
	 * from the "AccumRgRecordSetFltr" tag of the filter type, which keeps the two lookups apart.
	 */
	public static final TypeClass<AccumulationRegisterRecordSetFilterDataG5ProjectType> TYPE_CLASS =
		new TypeClass<>("AccumRgRecordSetFltrData", AccumulationRegisterRecordSetFilterDataG5ProjectType.class); //$NON-NLS-S$

	/**
	 * The factory builds one pack per register and passes it to this type and every sibling type.
	 * The pack's type list is filled only after all of them are constructed.
	 */
	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterRecordSetFilterDataG5ProjectType(NamespaceTerm namespace, Term projectElementName,
		VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack)
	{
		// EntityConstants.recordSetFilterDataTypeName builds the type name from the English and
		// Russian names. TYPE_CLASS and the element id are passed up to G5ProjectType alongside
		// it.
		super(
			namespace,
			EntityConstants.recordSetFilterDataTypeName(projectElementName.en(), projectElementName.ru()),
			scope,
			TYPE_CLASS,
			projectElementId);

		this.typePack = typePack;
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack()
	{
		return typePack;
	}

	/**
	 * Reports the server as this type's environment, the same as the register's other record-set
	 * types.
	 */
	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterRecordSetFilterDataG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	/**
	 * Builds a new one-element immutable set on each call.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ImmutableSet.of(AccumulationRegisterRecordSetFilterG5Type.INSTANCE);
	}

}
