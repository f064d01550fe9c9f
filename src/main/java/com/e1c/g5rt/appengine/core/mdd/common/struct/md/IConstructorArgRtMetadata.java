/*
 * Runtime metadata for one constructor argument, which refers to a field by an int index and
 * carries a default-value flag and its own annotation set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.vals.G5Annotation;

@RtMetadata("StructureLayout.ConstructorArg")
public interface IConstructorArgRtMetadata
        extends
            IRtMetadata
{

    @RtMetadataField
    public int fieldIndex();

    @RtMetadataField
    public boolean useFieldInitAsDefaultValue();

    @RtMetadataField
    public MdSet<G5Annotation> annotations();
}
