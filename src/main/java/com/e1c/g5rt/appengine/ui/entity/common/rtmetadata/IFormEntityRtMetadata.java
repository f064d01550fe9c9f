/*
 * Runtime metadata that maps a form, addressed by its full name under the "FormEntity" root, to
 * the name of the entity it shows; FormEntityRtMetadataBuilder implements it.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IFormEntity")
public interface IFormEntityRtMetadata extends IRtMetadata 
{

    static RtMetadataPath ROOT = new RtMetadataPath("FormEntity");

    /**
     * One level below ROOT, keyed by the form's full name.
     */
    static public RtMetadataPath path(QName formname)
    {
        return ROOT.createChildPath(formname.getFullName());
    }

    @RtMetadataField public QName entityName();

}
