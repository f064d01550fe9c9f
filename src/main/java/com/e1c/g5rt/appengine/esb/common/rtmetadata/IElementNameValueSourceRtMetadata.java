/*
 * Value-source metadata with no fields of its own; accept casts the visitor's result to
 * ElementNameValueSource, so any other non-null result type throws ClassCastException.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.esb.api.metric.sources.ElementNameValueSource;

@RtMetadata("IElementNameValueSourceRtMetadata")
public interface IElementNameValueSourceRtMetadata extends IValueSourceRtMetadata
{

	@Override
	public @Nullable default ElementNameValueSource accept(IValueSourceRtMetadataVisitor visitor)
	{
		return (ElementNameValueSource)visitor.visit(this);
	}
}
