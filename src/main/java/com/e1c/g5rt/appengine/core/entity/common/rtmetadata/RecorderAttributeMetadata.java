/*
 * Declares the runtime metadata of the recorder attribute under the key RecorderAttrMd. The six
 * attribute accessors are redeclared with @RtMetadataField, while the name term and id come from
 * fixed ProjectConstants values and the attribute is never a collection.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata("RecorderAttrMd")
public interface RecorderAttributeMetadata extends IAttributeMetadata {

	@RtMetadataField
	@Override
	G5TypeSet getTypeSet();

	@RtMetadataField
	@Override
	boolean isReadonly();

	@RtMetadataField
	@Override
	boolean isOverride();

	@RtMetadataField
	@Override
	boolean isFillOnCopy();

	@RtMetadataField
	@Override
	MdList<IValueFacetRtMetadata> primaryFacets();

	@RtMetadataField
	@Override
	MdList<IValueFacetRtMetadata> secondaryFacets();

	/**
	 * These defaults return constants, so every implementation reports the same name and id
	 * whatever its field values are.
	 */
	@Override
	default Term getNameTerm() {
		return ProjectConstants.RECORDER_PROPERTY_NAME;
	}

	@Override
	default UUID getId() {
		return ProjectConstants.RECORDER_PROPERTY_UUID;
	}

	@Override
	default boolean isCollection() {
		return false;
	}
}
