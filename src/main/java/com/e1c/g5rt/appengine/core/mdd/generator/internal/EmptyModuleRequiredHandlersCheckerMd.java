/*
 * Marker metadata for the required-handler check, stored once per project element under root
 * "EmModReqHndCheck" at a child path formed from the element id's string form.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

@RtMetadata("EmModReqHndCheck")
public interface EmptyModuleRequiredHandlersCheckerMd extends IReferenceableRtMetadata {

	RtMetadataPath ROOT = new RtMetadataPath("EmModReqHndCheck");

	static RtMetadataPath pathForProjectElement(NativeProjectElementDescriptor elem) {
		return ROOT.createChildPath(elem.getId().toString());
	}
}
