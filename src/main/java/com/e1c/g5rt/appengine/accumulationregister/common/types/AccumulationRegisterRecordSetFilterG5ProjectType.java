/*
 * Defines the server-side project type for the filter of one accumulation register's record set.
 * It parallels the filter-data type but takes its name from
 * EntityConstants.recordSetFilterTypeName and uses its own TYPE_CLASS tag. Both types share the
 * register's type pack and have the standard record-set-filter type as their single base type.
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

public class AccumulationRegisterRecordSetFilterG5ProjectType
	extends G5ProjectType
	implements IRecordSetFilterType
{

	/**
	 * The type pack finds this type by this key through getRecordSetFilterType. Its tag must stay
	 * distinct from the filter-data type's "AccumRgRecordSetFltrData".
	 */
	public static final TypeClass<AccumulationRegisterRecordSetFilterG5ProjectType> TYPE_CLASS =
		new TypeClass<>("AccumRgRecordSetFltr", AccumulationRegisterRecordSetFilterG5ProjectType.class); //$NON-NLS-S$

	/**
	 * This is the register-wide pack that the factory shares with every sibling type and fills
	 * after construction.
	 */
	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterRecordSetFilterG5ProjectType(NamespaceTerm namespace, Term projectElementName,
		VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack)
	{
		// The type name is derived from both language variants of the element name. The id inputs,
		// TYPE_CLASS and projectElementId, go to G5ProjectType.
		super(
			namespace,
			EntityConstants.recordSetFilterTypeName(projectElementName.en(), projectElementName.ru()),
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

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterRecordSetFilterG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	/**
	 * The only base type is the standard filter type, so a register's filter is usable wherever
	 * that general filter type is expected.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ImmutableSet.of(AccumulationRegisterRecordSetFilterG5Type.INSTANCE);
	}

}
