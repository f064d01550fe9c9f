/*
 * Describes the runtime metadata of an object's code attribute: its type, readonly and override
 * flags, facet lists, length, optional auto-numbering settings, and whether uniqueness and owner
 * apply. Fields marked for runtime metadata are supplied by implementations. The name, id, type
 * set, collection flag and fill-on-copy flag come from defaults here, so every implementation
 * shares one name and one UUID unless it overrides them.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

@RtMetadata("CodeAttrMd")
public interface CodeAttributeMetadata extends IAttributeMetadata {
    @RtMetadataField()
    IG5Type type();

    @RtMetadataField()
    @Override
    boolean isReadonly();

    @RtMetadataField()
    @Override
    boolean isOverride();

    @RtMetadataField()
    @Override
    MdList<IValueFacetRtMetadata> primaryFacets();

    @RtMetadataField()
    @Override
    MdList<IValueFacetRtMetadata> secondaryFacets();

    @RtMetadataField()
    int getLength();

    /**
     * May be null, so callers must check before reading the numbering settings.
     */
    @RtMetadataField()
    @Nullable
    AutoNumberingMetadata getAutoNumberingMetadata();


    @RtMetadataField()
    boolean ownerMatters();

    @RtMetadataField()
    boolean isUnique();

    @Override
    default G5TypeSet getTypeSet() {
        return type().asTypeSet();
    }

    /**
     * Shared by all implementations through getNameTerm and getId below.
     */
    Term CODE_ATTR_NAME = Term.term("Code", "Код");
    UUID CODE_ATTR_UUID = FastUUID.parseUUID("5DD7EB2C-FCA1-44AA-A140-9C1CE89A4477");

    @Override
    default Term getNameTerm() {
        return CODE_ATTR_NAME;
    }

    @Override
    default UUID getId() {
        return CODE_ATTR_UUID;
    }

    @Override
    default boolean isCollection() {
        return false;
    }

    @Override
    default boolean isFillOnCopy() {
        return false;
    }
}
