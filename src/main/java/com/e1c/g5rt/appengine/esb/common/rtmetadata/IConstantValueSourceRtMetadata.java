/*
 * Value-source metadata holding one constant, exposed through an @RtMetadataField getter of type
 * Object. accept asks the visitor for a result and casts it to ConstantValueSource, so a visitor
 * returning any other non-null type causes a ClassCastException here.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.metric.sources.ConstantValueSource;

@RtMetadata("IConstantValueSourceRtMetadata")
public interface IConstantValueSourceRtMetadata extends IValueSourceRtMetadata
{

	// <editor-fold desc="primitive</object> field (without deatailed markup)" defaultstate="collapsed">

	@RtMetadataField
	public Object getValue();

	// endregion

	@Override
	public @Nullable default ConstantValueSource accept(IValueSourceRtMetadataVisitor visitor)
	{
		return (ConstantValueSource)visitor.visit(this);
	}
}
