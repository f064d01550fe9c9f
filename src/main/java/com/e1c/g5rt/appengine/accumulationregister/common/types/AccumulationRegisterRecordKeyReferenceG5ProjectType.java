/*
 * Describes the reference type that points at an accumulation register record key, available in
 * every environment. It specializes the generic record-key reference type with its own TYPE_CLASS,
 * keeps the register's shared pack, and reports the generic record-key reference type as its only
 * base type.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class AccumulationRegisterRecordKeyReferenceG5ProjectType
		extends G5RecordKeyReferenceProjectType {

	public static final TypeClass<AccumulationRegisterRecordKeyReferenceG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgRecKeyRef", AccumulationRegisterRecordKeyReferenceG5ProjectType.class);

	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterRecordKeyReferenceG5ProjectType(NamespaceTerm namespace,
			Term projectElementName, VisibilityScope scope, String projectElementId,
			IAccumulationRegisterTypePack typePack) {
		// The utility builds the id from TYPE_CLASS and the element id, while the element name
		// passes through unchanged.
		super(namespace, projectElementName, scope,
				IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, projectElementId));
		this.typePack = typePack;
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
	public TypeClass<AccumulationRegisterRecordKeyReferenceG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	/**
	 * A new one-element set is made on each call, and no register-specific base type is added.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ImmutableSet.of(RecordKeyReferenceG5Type.INSTANCE);
	}
}
