/*
 * Declares the runtime metadata contract of an entity: its properties, collection properties,
 * property names, flags for full-text search and deletion marks, and the types it can be created
 * on basis of. Members tagged RtMetadataField are data values. Those tagged RtMetadataMethod are
 * lookups, and the RtMetadata annotation names EntityPropertiesMethods as their methodsClass.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;
import java.util.UUID;

@RtMetadata(value = RuntimeEntityMetadata.MD_CLASS_KEY, methodsClass = EntityPropertiesMethods.class)
public interface RuntimeEntityMetadata extends IReferenceableRtMetadata, IEntityProperties  {
	static final String MD_CLASS_KEY = "RtEntityMd";

	/**
	 * Typed key pairing this interface with MD_CLASS_KEY, the same string given to the RtMetadata
	 * annotation above.
	 */
	static final RtMetadataPathWithType<RuntimeEntityMetadata> MD_KEY =
			new RtMetadataPathWithType<RuntimeEntityMetadata>(RuntimeEntityMetadata.class, MD_CLASS_KEY);

	@RtMetadataField
	MdList<String> allPropertyNames();

	@Override
	@RtMetadataField
	MdList<? extends IAttributeMetadata> properties();

	@RtMetadataField
	boolean useInFullTextSearch();

	@Override
	@RtMetadataField
	MdList<RuntimeEntityCollectionAttributeMetadata> collectionProperties();

	@Override
	@RtMetadataMethod
	List<? extends IAttributeMetadata> allProperties();

	/**
	 * Marked Nullable, these lookups by id or name may return null, so callers must check the
	 * result.
	 */
	@Override
	@Nullable
	@RtMetadataMethod
	IAttributeMetadata getProperty(UUID propertyId);

	@Override
	@Nullable
	@RtMetadataMethod
	IAttributeMetadata getProperty(String name);

	@Override
	@Nullable
	@RtMetadataMethod
	RuntimeEntityCollectionAttributeMetadata getCollectionProperty(UUID propertyId);

	@Override
	@Nullable
	@RtMetadataMethod
	RuntimeEntityCollectionAttributeMetadata getCollectionProperty(String name);

	@Override
	@Nullable
	@RtMetadataMethod
	IAttributeMetadata getAnyProperty(UUID propertyId);

	@Override
	@Nullable
	@RtMetadataMethod
	IAttributeMetadata getAnyProperty(String name);

	/**
	 * createOnBasisSupported and createOnBasisSources are separate fields, and nothing in this
	 * interface ties the list's contents to the flag.
	 */
	@RtMetadataField
	boolean createOnBasisSupported();
	
	@RtMetadataField
	MdList<IG5Type> createOnBasisSources();

	@RtMetadataField
	boolean useDeletionMark();
}
