/*
 * Field metadata that adds a nullable initial value to IFieldRtMetadata, mirroring the nested
 * BslStructureFieldRtMetadata in IBslStructureLayoutRtMetadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("StructureLayoutEx.Field")
public interface IFieldExRtMetadata
        extends
            IFieldRtMetadata
{

    @RtMetadataField
    @Nullable
    IValueRtMetadata initValue();

}
