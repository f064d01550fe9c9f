/*
 * Node metadata type adding no fields to INodeRtMetadata; accept dispatches this to the visitor's
 * visit overload for this interface.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

@RtMetadata("IChannel1CSourceRtMetadata")
public interface IChannel1CSourceRtMetadata extends INodeRtMetadata
{

	@Override
	public @Nullable default void accept(IRtMetadataVisitor visitor)
	{
		visitor.visit(this);
	}
}
