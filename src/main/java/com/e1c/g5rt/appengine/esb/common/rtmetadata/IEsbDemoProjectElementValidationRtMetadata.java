/*
 * Declares runtime metadata for an element checked during demo-project validation: the element's
 * kind as a Term and its source path, plus the metadata paths such elements sit under.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata(value = "EsbDemoProjectElementValidationRtMetadata")
public interface IEsbDemoProjectElementValidationRtMetadata
    extends IReferenceableRtMetadata
{
    /**
     * Interface fields are static and final and start in textual order, so ROOT must stay above
     * the child path built from it.
     */
    RtMetadataPath ROOT = new RtMetadataPath("EsbDemoProjectValidation");
    RtMetadataPath ELEMENT_KINDS_ROOT = ROOT.createChildPath("ElementKinds");

    @RtMetadataField
    Term elementKind();

    @RtMetadataField
    String sourcePath();
}
