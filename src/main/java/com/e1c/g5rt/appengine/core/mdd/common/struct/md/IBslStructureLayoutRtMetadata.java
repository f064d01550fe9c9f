/*
 * Runtime metadata of a BSL structure layout: it extends the general structure layout and
 * redeclares fieldsMd so that its fields may also carry an initial value.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("BslStructureLayout")
public interface IBslStructureLayoutRtMetadata
        extends
            IStructureLayoutRtMetadata
{

    @RtMetadata("BslStructureLayout.Field")
    public static interface BslStructureFieldRtMetadata
            extends
                IFieldRtMetadata
    {

        @RtMetadataField
        @Nullable
        IValueRtMetadata initValue();

    }

    /**
     * Covariant override that narrows the element type of the inherited field list, so callers
     * reach initValue without casting.
     */
    @Override
    @RtMetadataField
    MdList<? extends BslStructureFieldRtMetadata> fieldsMd();

}
