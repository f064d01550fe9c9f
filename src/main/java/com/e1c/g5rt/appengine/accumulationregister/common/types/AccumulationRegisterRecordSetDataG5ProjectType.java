/*
 * Describes the data type of an accumulation register record set, available only on the server.
 * Its base types are computed on demand from the shared pack. They are a readable array of the
 * register's data type plus the standard record-set type, so the set reflects whatever data type
 * the pack holds when it is asked.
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
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class AccumulationRegisterRecordSetDataG5ProjectType extends G5ProjectType
		implements IRecordSetType, IG5ExtendableType {

	public static final TypeClass<AccumulationRegisterRecordSetDataG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgRecordSetData", AccumulationRegisterRecordSetDataG5ProjectType.class);

	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterRecordSetDataG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack) {
		// The name comes from EntityConstants rather than ProjectTypesHelper, and takes the
		// English and Russian forms of the element name separately.
		super(namespace, EntityConstants.recordSetDataTypeName(
				projectElementName.en(), projectElementName.ru()), scope,
				TYPE_CLASS, projectElementId);
		this.typePack = typePack;
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack() {
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterRecordSetDataG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	/**
	 * Example: for a pack whose data type is D, the result holds a readable array of D and the
	 * standard record-set type. The set is rebuilt on every call.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ImmutableSet.of(ReadableArrayG5Type.of(typePack.getDataType()),
				AccumulationRegisterRecordSetG5Type.INSTANCE);
	}
}
