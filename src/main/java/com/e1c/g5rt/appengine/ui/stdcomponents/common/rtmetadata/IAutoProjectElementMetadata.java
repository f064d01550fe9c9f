/*
 * Marks a project element's runtime metadata: a UUID and a set of metadata paths. The metadata is
 * addressed under the fixed ROOT path, and path(QName) makes the child path for a given qualified
 * name from the name's full form.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

@RtMetadata("IAutoPrjElMd")
public interface IAutoProjectElementMetadata extends IReferenceableRtMetadata
{
    RtMetadataPath ROOT = new RtMetadataPath("AutoPrjElId");

    static RtMetadataPath path(QName name)
    {
        return ROOT.createChildPath(name.getFullName());
    }

    @RtMetadataField
    UUID id();

    /**
     * AutoProjectElementMetadataBuilder returns an empty set here rather than null when no paths
     * are stored.
     */
    @RtMetadataField
    MdSet<RtMetadataPath> paths();
}
