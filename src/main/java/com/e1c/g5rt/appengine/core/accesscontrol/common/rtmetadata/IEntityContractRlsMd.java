/*
 * Declares the runtime-metadata record that EntityContractRlsMdBuilder implements: a required
 * contract strategy, an optional view name, and two maps, one keyed by project type and one by
 * attribute name. Records are found by path, with one child path under MD_KEY for each entity
 * contract type.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.ISerializableEnum;

@RtMetadata(IEntityContractRlsMd.MD_CLASS_KEY)
public interface IEntityContractRlsMd extends IReferenceableRtMetadata {
	String MD_CLASS_KEY = "EntCtrRlsMd";
	RtMetadataPathWithType<IEntityContractRlsMd> MD_KEY = new RtMetadataPathWithType<>(IEntityContractRlsMd.class, MD_CLASS_KEY);

	enum EntityContractRlsStrategy implements ISerializableEnum {
		NONE("NONE"),
		TYPE_FILTER("TYPE_FILTER"),
		KEY_PREDICATE("KEY_PREDICATE");

		private final String serializationName;

		EntityContractRlsStrategy(String serializationName) {
			this.serializationName = serializationName;
		}

		@Override
		public String getSerializationName() {
			return this.serializationName;
		}
	}

	enum ImplementationRlsSource implements ISerializableEnum {
		NONE("NONE"),
		GENERATE_RLS_KEYS("GENERATE_RLS_KEYS"),
		COPY_RLS_KEYS("COPY_RLS_KEYS"),
		/**
		 * The serialized name differs from the constant name: this value is written as
		 * COPY_ENTITY_KEYS. Renaming the constant leaves serialized data unaffected; changing the
		 * string does not.
		 */
		FILL_FROM_ENTITY_KEYS("COPY_ENTITY_KEYS");

		private final String serializationName;

		ImplementationRlsSource(String serializationName) {
			this.serializationName = serializationName;
		}

		@Override
		public String getSerializationName() {
			return this.serializationName;
		}
	}

	@RtMetadataField
	EntityContractRlsStrategy contractStrategy();

	@RtMetadataField
	@Nullable
	QName rlsViewName();

	@RtMetadataField
	MdMap<IG5ProjectType, ImplementationRlsSource> implementationRlsSources();

	@RtMetadataField
	MdMap<String, String> implAttrsToAdditionalAttrsForPermissions();

	/**
	 * Returns a child of the MD_KEY root path, keyed by the given entity contract type.
	 */
	static RtMetadataPath path(IG5ProjectType entityContractType) {
		return MD_KEY.getPath().createChildPath(entityContractType);
	}
}
