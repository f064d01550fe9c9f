/*
 * Base project type for the structure that carries data for computing an entity's permissions. The
 * constructor builds the type name through ProjectTypesHelper and wraps the given type pack in an
 * inner StorableStructureTypePack. That inner pack reports this same type as both its structure
 * type and its data type, and forwards type lookups to the wrapped pack. The type runs only on the
 * server, and getEnvironmentKind and getStorableStructureTypePack are final, so subclasses cannot
 * change either.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.INotStorableG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

public abstract class G5EntityPermissionsComputeDataProjectType extends G5ProjectType
	implements IPermissionsComputeDataType, IG5StorableStructuralType, INotStorableG5Type {

	private final IStorableStructureTypePack storableStructureTypePack;

	protected G5EntityPermissionsComputeDataProjectType(
			NamespaceTerm namespace,
			Term structureElementName,
			VisibilityScope visibilityScope,
			TypeClass<?> typeClass,
			String projectElementId,
			ITypePack typePack
	) {
		super(namespace, ProjectTypesHelper.permissionsComputeDataTypeName(structureElementName), visibilityScope, typeClass, projectElementId);
		// The inner class is not static, so the pack keeps a reference to this outer type. It is
		// created once here, and every getStorableStructureTypePack call returns the same object.
		storableStructureTypePack = new StorableStructureTypePack(typePack);
	}

	@Override
	public final EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public final IStorableStructureTypePack getStorableStructureTypePack() {
		return storableStructureTypePack;
	}

	private class StorableStructureTypePack implements IStorableStructureTypePack {

		private final ITypePack typePack;

		StorableStructureTypePack(ITypePack typePack) {
			this.typePack = typePack;
		}

		/**
		 * Both structureType and dataType answer the enclosing instance, so the storable structure
		 * and its data are one and the same type.
		 */
		@Override
		public IG5StorableStructuralType structureType() {
			return G5EntityPermissionsComputeDataProjectType.this;
		}

		@Override
		public IG5StructuralType dataType() {
			return G5EntityPermissionsComputeDataProjectType.this;
		}

		@Override
		public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
			return typePack.findTypes(typeClass);
		}

		@Override
		public Collection<IG5ProjectType> getAllTypes() {
			return typePack.getAllTypes();
		}

	}
}
