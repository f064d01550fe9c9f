/*
 * Declares, as runtime metadata read through annotated accessors, a model class: its base class
 * names, its own name, its fields and its annotations. A nested field type carries a name, an
 * optional type name and its own annotations.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata ("EMdlClz")
public interface EModelClass
    extends IRtMetadata
{

    @RtMetadataField
    MdList<String> baseEClasses();

    @RtMetadataField
    String name();

    @RtMetadataField
    MdList<EModelField> fields();

    // Each outer key maps to an inner map of string keys to string values.
    @RtMetadataField
    MdMap<String, MdMap<String, String>> annotations();

    @RtMetadata ("EModelClass.field")
    public interface EModelField
        extends IRtMetadata
    {

        @RtMetadataField
        String name();

        // May be null.
        @RtMetadataField
        @Nullable
        String typeName();

        @RtMetadataField
        MdMap<String, MdMap<String, String>> annotations();
    }
}
