/*
 * Describes the record key type of an accumulation register, a non-object reference type that is
 * extendable and available everywhere by default. Its id is built from TYPE_CLASS and the element
 * id, while the element name goes to the superclass unchanged. An inner pack lets the key act as a
 * storable structure whose structure type and data type are both this key, with type lookups
 * forwarded to the register's shared pack.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class AccumulationRegisterRecordKeyG5ProjectType extends NonObjectReferenceType
		implements IG5ExtendableType {
	public static final TypeClass<AccumulationRegisterRecordKeyG5ProjectType> TYPE_CLASS
			= new TypeClass<>("AccumRgRecKey", AccumulationRegisterRecordKeyG5ProjectType.class);

	private final IAccumulationRegisterTypePack typePack;
	private final IStorableStructureTypePack storableStructureTypePack;

	public AccumulationRegisterRecordKeyG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack) {
		// This superclass takes a ready-made type id instead of a TypeClass, so TYPE_CLASS is
		// paired with the element id here.
		super(namespace, projectElementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId));
		this.typePack = typePack;
		this.storableStructureTypePack = new StorableStructureTypePack();
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack() {
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	/**
	 * Both the allowed and the default environment are EVERYWHERE, unlike the record type, which
	 * defaults to the server.
	 */
	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public TypeClass<AccumulationRegisterRecordKeyG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ImmutableSet.of(AccumulationRegisterRecordKeyG5Type.INSTANCE);
	}

	@Override
	public IStorableStructureTypePack getStorableStructureTypePack() {
		return storableStructureTypePack;
	}

	/**
	 * Both structureType and dataType return the enclosing key, so one type plays both roles.
	 * findTypes and getAllTypes read typePack through the outer instance on each call.
	 */
	private class StorableStructureTypePack implements IStorableStructureTypePack {

		@Override
		public IG5StorableStructuralType structureType() {
			return AccumulationRegisterRecordKeyG5ProjectType.this;
		}

		@Override
		public IG5StructuralType dataType() {
			return AccumulationRegisterRecordKeyG5ProjectType.this;
		}

		@Override
		public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
			return AccumulationRegisterRecordKeyG5ProjectType.this.typePack.findTypes(typeClass);
		}

		@Override
		public Collection<IG5ProjectType> getAllTypes() {
			return AccumulationRegisterRecordKeyG5ProjectType.this.typePack.getAllTypes();
		}
	}
}
