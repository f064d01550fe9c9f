/*
 * Defines the server-side record set type of one accumulation register. It is also an extendable
 * type, so it reports a default environment as well. Its base types tie it to the register's own
 * record type through an array type and to the standard record-set type. The array base type is
 * read from the shared type pack, so it depends on the factory having filled that pack.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class AccumulationRegisterRecordSetG5ProjectType
	extends G5ProjectType
	implements
		IRecordSetType,
		IG5ExtendableType
{

	/**
	 * The type pack finds this type by this key through getRecordSetType.
	 */
	public static final TypeClass<AccumulationRegisterRecordSetG5ProjectType> TYPE_CLASS =
		new TypeClass<>("AccumRgRecordSet", AccumulationRegisterRecordSetG5ProjectType.class); //$NON-NLS-S$

	/**
	 * This is the pack shared with every other type of the same register, filled by the factory
	 * once all types exist.
	 */
	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterRecordSetG5ProjectType(NamespaceTerm namespace, Term projectElementName,
		VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack)
	{
		// The name comes from EntityConstants.recordSetTypeName applied to the English and Russian
		// names of the register.
		super(
			namespace,
			EntityConstants.recordSetTypeName(projectElementName.en(), projectElementName.ru()),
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

	/**
	 * This is the IG5ExtendableType default, and it matches getEnvironmentKind with the server.
	 */
	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterRecordSetG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// typePack.getEntityType() looks up the record type in the pack, so the pack must already
		// hold it. The factory calls setTypePack only after constructing every type. The result is
		// "array of this register's records" plus the standard record-set type.
		return ImmutableSet.of(
			ArrayG5Type.of(typePack.getEntityType()),
			AccumulationRegisterRecordSetG5Type.INSTANCE);
	}

}
