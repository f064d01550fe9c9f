/*
 * Node metadata type with no fields beyond INodeRtMetadata; accept passes this to the visitor
 * overload chosen by its static type.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

@RtMetadata("IChannel1CDestinationRtMetadata")
public interface IChannel1CDestinationRtMetadata extends INodeRtMetadata
{

	@Override
	public @Nullable default void accept(IRtMetadataVisitor visitor)
	{
		visitor.visit(this);
	}
}
