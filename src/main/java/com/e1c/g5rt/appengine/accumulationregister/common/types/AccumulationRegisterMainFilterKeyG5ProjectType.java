/*
 * Describes the main-filter key type of an accumulation register record set, available in every
 * environment and based on the standard main-filter key type. It also acts as a storable
 * structure. An inner pack reports this same type as both the structure type and the data type,
 * and forwards type lookups to the register's shared type pack. The name is built from the English
 * and Russian forms of the element name.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetMainFilterKeyType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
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

public class AccumulationRegisterMainFilterKeyG5ProjectType extends G5ProjectType
		implements IRecordSetMainFilterKeyType {

	public static final TypeClass<AccumulationRegisterMainFilterKeyG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgMainFilterKey", AccumulationRegisterMainFilterKeyG5ProjectType.class);

	private final IAccumulationRegisterTypePack typePack;
	/**
	 * Created once per instance in the constructor and returned by getStorableStructureTypePack,
	 * so callers always receive the same pack object.
	 */
	private final IStorableStructureTypePack storableStructureTypePack;

	public AccumulationRegisterMainFilterKeyG5ProjectType(NamespaceTerm namespace,
			Term projectElementName, VisibilityScope scope, String projectElementId,
			IAccumulationRegisterTypePack typePack) {
		super(namespace, ProjectTypesHelper.mainFilterKeyTypeName(
				projectElementName.en(), projectElementName.ru()), scope,
				TYPE_CLASS, projectElementId);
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

	@Override
	public TypeClass<AccumulationRegisterMainFilterKeyG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Builds a new one-element set on each call. The only base type is the standard
		// main-filter key type, with no caller-supplied additions.
		return ImmutableSet.of(AccumulationRegisterMainFilterKeyG5Type.INSTANCE);
	}

	@Override
	public IStorableStructureTypePack getStorableStructureTypePack() {
		return storableStructureTypePack;
	}

	/**
	 * Non-static inner class. It holds a reference to its enclosing type and reads typePack at
	 * call time rather than copying it.
	 */
	private class StorableStructureTypePack implements IStorableStructureTypePack {

		@Override
		public IG5StorableStructuralType structureType() {
			return AccumulationRegisterMainFilterKeyG5ProjectType.this;
		}

		@Override
		public IG5StructuralType dataType() {
			return AccumulationRegisterMainFilterKeyG5ProjectType.this;
		}

		@Override
		public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
			// Lookups are delegated unchanged, so results come from the whole register's pack, not
			// just from this key type.
			return AccumulationRegisterMainFilterKeyG5ProjectType.this.typePack.findTypes(typeClass);
		}

		@Override
		public Collection<IG5ProjectType> getAllTypes() {
			return AccumulationRegisterMainFilterKeyG5ProjectType.this.typePack.getAllTypes();
		}
	}
}
