/*
 * Runtime metadata for a structure-layout constructor: an ordered MdList of argument descriptions,
 * each an IConstructorArgRtMetadata, plus a set of annotations on the constructor itself.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.vals.G5Annotation;

@RtMetadata("StructureLayout.Constructor")
public interface IConstructorRtMetadata
        extends
            IRtMetadata
{

    @RtMetadataField
    public MdList<IConstructorArgRtMetadata> args();

    @RtMetadataField
    public MdSet<G5Annotation> annotations();

}
