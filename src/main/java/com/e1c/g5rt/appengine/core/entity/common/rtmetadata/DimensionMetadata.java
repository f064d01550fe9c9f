/*
 * Declares the runtime metadata of a dimension: regular attribute metadata plus two boolean flags,
 * with both facet lists redeclared here so that they carry RtMetadataField.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("DimensionMd")
public interface DimensionMetadata extends RegularAttributeMetadata {
	/**
	 * используется в главном фильтре
	 */
	@RtMetadataField
	boolean useInMainFilter();
	/**
	 * leading - измерение (аспект), определяющий принадлежность к определенному
	 * типу записи регистра сведений
	 */
	@RtMetadataField
	boolean leading();
	/**
	 * Both overrides keep the inherited return type, a list of IValueFacetRtMetadata.
	 */
	@Override
	@RtMetadataField
	MdList<IValueFacetRtMetadata> primaryFacets();
	@Override
	@RtMetadataField
	MdList<IValueFacetRtMetadata> secondaryFacets();
}
