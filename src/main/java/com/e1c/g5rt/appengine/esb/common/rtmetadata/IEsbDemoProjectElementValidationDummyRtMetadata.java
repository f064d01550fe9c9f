/*
 * Metadata type whose only member is a constant path (interface fields are implicitly static and
 * final), built as the child "ElementKindsValidation" under
 * IEsbDemoProjectElementValidationRtMetadata.ROOT.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("EsbDemoProjectElementValidationDummyRtMetadata")
public interface IEsbDemoProjectElementValidationDummyRtMetadata extends IRtMetadata
{
	public RtMetadataPath ELEMENT_KINDS_VALIDATION_ROOT
		= IEsbDemoProjectElementValidationRtMetadata.ROOT.createChildPath("ElementKindsValidation");
}
