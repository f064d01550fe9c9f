/*
 * Describes the record type of an accumulation register as an extendable entity type, usable
 * everywhere but defaulting to the server. Its base types are fixed at construction, with the
 * standard record type first and any caller-supplied types after it. isRlsEnabled stores nothing
 * and asks the shared type pack on each call.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public class AccumulationRegisterRecordG5ProjectType extends G5ProjectType
		implements IEntityType, IG5ExtendableType {

	public static final TypeClass<AccumulationRegisterRecordG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgRecord", AccumulationRegisterRecordG5ProjectType.class);

	private final Set<IG5Type> baseTypes;
	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterRecordG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String projectElementId, Collection<IG5Type> baseTypes,
			IAccumulationRegisterTypePack typePack) {
		super(namespace, ProjectTypesHelper.recordTypeName(projectElementName), scope,
				TYPE_CLASS, projectElementId);
		this.typePack = typePack;
		this.baseTypes = buildBaseTypes(baseTypes);
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack() {
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterRecordG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	/**
	 * True exactly when the register's pack has a permissions-compute data type. A pack that
	 * returns null for it turns this check off.
	 */
	@Override
	public boolean isRlsEnabled() {
		return typePack.getPermissionsComputeDataType() != null;
	}

	/**
	 * Standard record type first, then the supplied types with duplicates dropped. Guava rejects a
	 * null collection or a null element by throwing.
	 */
	private Set<IG5Type> buildBaseTypes(Collection<IG5Type> types) {
		ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
		builder.add(AccumulationRegisterRecordG5Type.INSTANCE);
		builder.addAll(types);

		return builder.build();
	}
}
