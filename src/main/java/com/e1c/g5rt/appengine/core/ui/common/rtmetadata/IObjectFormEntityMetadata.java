/*
 * Declares runtime metadata that links an object form to an optional entity name, keyed under the
 * typed root TYPE_MD_KEY built from MD_KEY.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IObjectFormEntityMetadata")
public interface IObjectFormEntityMetadata extends IReferenceableRtMetadata {
    String MD_KEY = "ObjectFormsEntity";
    RtMetadataPathWithType<IObjectFormEntityMetadata> TYPE_MD_KEY = new RtMetadataPathWithType<>(IObjectFormEntityMetadata.class, MD_KEY);
    
    public static RtMetadataPath path(QName formName) {
        // Adds the form's full name as a child of TYPE_MD_KEY and returns only the untyped path.
        return TYPE_MD_KEY.createChild(formName.getFullName()).getPath();
    }
    
    @Nullable
    @RtMetadataField
    QName entityName();
}
