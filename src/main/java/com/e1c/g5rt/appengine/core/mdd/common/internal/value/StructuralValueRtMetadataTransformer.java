/*
 * Serializes a structural value's runtime metadata into a flat MdList and back. transform always
 * writes the newest layout: the VER_1 ordinal, then the structural type, then one field name and
 * field value pair for each entry of the field map. restore reads the ordinal at index 0 and casts
 * index 1 to the structural type. It then walks the remaining elements two at a time, and it
 * accepts both the older layout with QNames field names and the current one with Term names.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.inject.Inject;

public final class StructuralValueRtMetadataTransformer implements
        IRtMetadataSerializationTransformer<StructuralValueRtMetadata, MdList> {

    enum Version {
        VER_0,      // В этой версии имена полей хранятся как QNames.
        VER_1,      // В этой версии имена полей хранятся как Term.
    }

    @Inject
    StructuralValueRtMetadataTransformer() {
    }

    @Override
    public String getInClassSerializationName() {
        return "Value.Structural";
    }

    @Override
    public Class<StructuralValueRtMetadata> getInClass() {
        return StructuralValueRtMetadata.class;
    }

    @Override
    public Class<MdList> getOutClass() {
        return MdList.class;
    }

    @Override
    public MdList transform(StructuralValueRtMetadata valueMd, ITransformServices ignoredServices) {
        // Формат: версия, тип, затем пары "имя поля, значение поля".
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        // Example: a value of type T with fields a=x and b=y becomes [1, T, a, x, b, y], following
        // the map's iteration order, since VER_1 has ordinal 1. A value with no fields becomes [1,
        // T].
        builder.add(Integer.valueOf(Version.VER_1.ordinal()));
        builder.add(valueMd.type());
        for (Map.Entry<Term, IValueRtMetadata> entry : valueMd.fieldValues().entrySet()) {
            Term fieldNames = entry.getKey();
            IValueRtMetadata fieldValue = entry.getValue();
            builder.add(fieldNames);
            builder.add(fieldValue);
        }

        return MdCollectionsBuilder.wrapList(builder.build());
    }

    @Override
    public StructuralValueRtMetadata restore(MdList rawData, IRestoreServices ignoredServices) {
        // A stored ordinal outside the enum's range fails here with
        // ArrayIndexOutOfBoundsException, before the switch is reached.
        Version version = Version.values()[(Integer) rawData.get(0)];

        switch (version) {
        case VER_0: {
            StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder();
            builder.setType((IG5StructuralType) rawData.get(1));
            // Pairs start at index 2, after version and type. Old data keeps only the simple name,
            // taken from each QNames entry through getName.
            for (int i = 2; i < rawData.size(); i += 2) {
                QNames fieldNames = (QNames) rawData.get(i);
                IValueRtMetadata fieldValue = (IValueRtMetadata) rawData.get(i + 1);
                builder.setFieldValue(fieldNames.getName(), fieldValue);
            }

            return builder.build();
        }
        case VER_1: {
            StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder();
            builder.setType((IG5StructuralType) rawData.get(1));
            for (int i = 2; i < rawData.size(); i += 2) {
                Term fieldNames = (Term) rawData.get(i);
                IValueRtMetadata fieldValue = (IValueRtMetadata) rawData.get(i + 1);
                builder.setFieldValue(fieldNames, fieldValue);
            }

            return builder.build();
        }
        }

        // Reached only if a Version constant has no case in the switch above.
        throw new IllegalStateException("Unknown version " + version);
    }

}
