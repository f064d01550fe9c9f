/*
 * Referenceable runtime metadata for an entity form, carrying the form's name, with a static
 * helper that builds its path under the "EntityForm" root.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IEntityForm")
public interface IEntityFormRtMetadata extends IReferenceableRtMetadata 
{

    static RtMetadataPath ROOT = new RtMetadataPath("EntityForm");

    /**
     * Yields EntityForm / the entity's full name / formName, so forms of one entity share a parent
     * path.
     */
    static public RtMetadataPath path(QName name, String formName)
    {
        return ROOT.createChildPath(name.getFullName()).createChildPath(formName);
    }

    @RtMetadataField public QName formName();
}
