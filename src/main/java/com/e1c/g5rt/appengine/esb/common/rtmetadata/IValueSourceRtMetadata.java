/*
 * Marks runtime metadata that supplies a metric value; its default accept ignores the visitor and
 * returns null unless an implementation overrides it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.esb.api.metric.sources.IValueSource;

@RtMetadata("IValueSourceRtMetadata")
public interface IValueSourceRtMetadata extends IRtMetadata
{
	default public IValueSource accept(IValueSourceRtMetadataVisitor visitor)
	{
		return null;
	}
}
