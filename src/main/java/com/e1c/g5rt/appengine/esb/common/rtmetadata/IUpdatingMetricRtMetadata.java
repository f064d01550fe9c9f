/*
 * Describes one metric update as runtime metadata: a name, an optional predicate deciding whether
 * the update applies, a list of sources for the metric's parameters, and the source that supplies
 * the metric's value.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("IUpdatingMetricRtMetadata")
public interface IUpdatingMetricRtMetadata extends IRtMetadata {
	@RtMetadataField
	String getName();

	@Nullable
	@RtMetadataField
	IPredicateRtMetadata getCondition();

	@RtMetadataField
	MdList<IMetricParameterSourceRtMetadata> getMetricParameterSources();

	@RtMetadataField
	IValueSourceRtMetadata getValueSource();

}
