/*
 * Read contract for the runtime metadata of one structure-layout field, where each
 * @RtMetadataField getter is one stored field. FieldRtMetadataBuilder implements all eight getters
 * and uses these same names as keys in setFieldByName.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("StructureLayout.Field")
public interface IFieldRtMetadata
        extends
            IRtMetadata
{

    @RtMetadataField
    Term names();

    @RtMetadataField
    G5TypeSet types();

    @RtMetadataField
    boolean isReadOnly();

    @RtMetadataField
    boolean isOverride();

    @RtMetadataField
    boolean hasInitialValue();

    @RtMetadataField
    MdSet<G5Annotation> annotations();

    @RtMetadataField
    MdList<IValueFacetRtMetadata> primaryFacets();

    @RtMetadataField
    MdList<IValueFacetRtMetadata> secondaryFacets();

    /**
     * Delegates to the names Term, so it throws NullPointerException when names() returns null;
     * the builder refuses null names in build().
     */
    public default boolean isSystem()
    {
        return names().isSys();
    }
}
