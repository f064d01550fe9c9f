/*
 * Describes the runtime metadata of a translator node: an optional OnTransform string, and a
 * visitor hook that passes this object to IRtMetadataVisitor.visit.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("ITranslatorRtMetadata")
public interface ITranslatorRtMetadata extends INodeRtMetadata
{
	@Nullable
	@RtMetadataField
	String getOnTransform();

	@Override
	@Nullable
	default public void accept(IRtMetadataVisitor icv) {
		icv.visit(this);
	}
}
