/*
 * Node metadata carrying one optional string, getOnRecipientsSelection, marked as a metadata
 * field. accept hands this node to the visitor's matching visit overload and returns nothing.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("IContentBasedRouterRtMetadata")
public interface IContentBasedRouterRtMetadata extends INodeRtMetadata
{

	// <editor-fold desc="primitive/<object> field (without deatailed markup)" defaultstate="collapsed">

	@RtMetadataField
	public @Nullable
	String getOnRecipientsSelection();

	// endregion

	@Override
	public @Nullable default void accept(IRtMetadataVisitor visitor)
	{
		visitor.visit(this);
	}
}
