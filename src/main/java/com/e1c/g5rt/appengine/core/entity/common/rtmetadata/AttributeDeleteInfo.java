/*
 * Declares runtime metadata tagged "AttrDelInfo" that adds to FieldDeleteInfo a view name, a key
 * field, optional lookup and index fields and a tabular-part flag.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("AttrDelInfo")
public interface AttributeDeleteInfo
    extends FieldDeleteInfo
{
    @RtMetadataField
    QName viewName();

    @RtMetadataField
    Term keyFieldName();

    @RtMetadataField
    @Nullable
    Term lookupFieldName();

    @RtMetadataField
    @Nullable
    Term indexFieldName();

    @RtMetadataField
    boolean isTabularPart();
}
