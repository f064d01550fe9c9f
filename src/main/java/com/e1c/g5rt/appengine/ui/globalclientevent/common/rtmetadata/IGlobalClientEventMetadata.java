/*
 * Declares the runtime metadata of a global client event: a name plus a list of parameter
 * descriptions, implemented and built by GlobalClientEventMetadataBuilder.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

@RtMetadata(IGlobalClientEventMetadata.MD_CLASS_KEY)
public interface IGlobalClientEventMetadata
		extends
		IReferenceableRtMetadata
{

	final String MD_CLASS_KEY = "IGlobalClientEventMetadata";

	@RtMetadataField
	public String name();

	@RtMetadataField
	public MdList<? extends IParameterInfo> parameters();

}
