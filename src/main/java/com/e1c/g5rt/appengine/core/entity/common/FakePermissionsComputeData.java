/*
 * Provides one shared PermissionsComputeData whose layout is built from a private project type
 * with no entity behind it. That nested type sits in the system namespace and reuses one TypeClass
 * and one anonymous EntityTypePackBase. The pack answers null for the entity, reference and data
 * types and an empty map for tabular-part row types. Callers use
 * FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE, since the constructor is private.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public final class FakePermissionsComputeData extends PermissionsComputeData {

	private FakePermissionsComputeData(IStructureLayoutEx layout) {
		super(layout);
	}

	/**
	 * Building this field calls StructureLayoutEx.builder with the nested type's INSTANCE, which
	 * makes the nested class initialise first.
	 */
	public static FakePermissionsComputeData FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE =
			new FakePermissionsComputeData(
					StructureLayoutEx
							.builder(
									FakeLayoutForPermissionsComputeDataG5ProjectType.INSTANCE)
							.build());

	private static class FakeLayoutForPermissionsComputeDataG5ProjectType
			extends G5EntityPermissionsComputeDataProjectType implements IG5StructuralType {

		private static final TypeClass<? extends IG5ProjectType> TYPE_CLASS =
				new TypeClass<>("FakePermissionsComputeData",
						FakeLayoutForPermissionsComputeDataG5ProjectType.class);

		/**
		 * A fresh random UUID is drawn each time the class loads, so this project element id is
		 * not stable between runs.
		 */
		private static final EntityTypePackBase TYPE_PACK = new EntityTypePackBase(UUID.randomUUID(),
				QNames.create(NamespaceUtils.SYS_NAMESPACE, Term.term("FakePermissionsComputeData"))) {
			@Override
			public IEntityType getEntityType() {
				return null;
			}

			@Override
			public ReferenceType getReferenceType() {
				return null;
			}

			@Override
			public IG5EntityDataProjectType getDataType() {
				return null;
			}

			@Override
			public ImmutableMap<String, RowTypes> getTabularPartRowTypes() {
				return ImmutableMap.of();
			}

		};

		/**
		 * Declared after TYPE_CLASS and TYPE_PACK because static fields initialise in textual
		 * order, so the constructor sees both already set.
		 */
		private static final FakeLayoutForPermissionsComputeDataG5ProjectType INSTANCE =
				new FakeLayoutForPermissionsComputeDataG5ProjectType();

		private FakeLayoutForPermissionsComputeDataG5ProjectType() {
			super(NamespaceUtils.SYS_NAMESPACE, Term.term("FakePermissionsComputeData"), VisibilityScope.GLOBAL,
					TYPE_CLASS, "FakePermissionsComputeData", TYPE_PACK);
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}

		/**
		 * Returns the same anonymous pack that was given to the superclass constructor, typed as
		 * IEntityTypePackBase.
		 */
		@Override
		public IEntityTypePackBase getTypePack() {
			return TYPE_PACK;
		}
	}

}
