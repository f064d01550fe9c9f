/*
 * Copies entity structures into new structure values, either as immutable data-structure snapshots
 * or as mutable storable copies. createDataStructure builds the copy from the layout of the entity
 * type's data type and passes each field value to copyAttributeValue. copyAttributeValue
 * dispatches on the runtime value: it rebuilds storable arrays, nested storable structures and
 * tabular rows recursively, and returns other storable values as they are. The immutableCopy flag
 * passes unchanged through each level of recursion. It selects both the target types (data types
 * or the storable types themselves) and the array class that is produced.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5rt.appengine.core.entity.common.DataStructureFieldTypeConverter;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.StorableArray;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class EntityStructureCopyFactory implements IEntityStructureCopyFactory {

    /**
     * Resolves the field layout for each target type; every copy is assembled by a builder over
     * such a layout.
     */
    private final IStructureLayoutExProvider layoutProvider;
    private final IStorableTypesProvider storableTypesProvider;

    @Inject
    EntityStructureCopyFactory(IStructureLayoutExProvider layoutProvider,
            IStorableTypesProvider storableTypesProvider) {
        this.layoutProvider = layoutProvider;
        this.storableTypesProvider = storableTypesProvider;
    }

    /**
     * Fields come from the target data layout, not from the entity, so entity fields that the data
     * type does not declare are left out. Each value is read by the field's names and copied with
     * immutableCopy set to true.
     */
    @Override
    public <TDataStruct extends G5Structure> TDataStruct createDataStructure(G5Structure entityStructure) {
        var entityType = (IEntityType) entityStructure.getG5Type();
        var dataStructureType = entityType.getTypePack().getDataType();
        var dataStructureLayout = layoutProvider.getLayout(dataStructureType);
        var builder = G5Structure.builder(dataStructureLayout);

        for (IStructureLayoutEx.Field field : dataStructureLayout.fields()) {
            var entityFieldValue = entityStructure.getFieldValue(field.names());
            var dataStructureFieldValue = copyAttributeValue(entityFieldValue, field, true);
            builder.setField(field, dataStructureFieldValue);
        }

        // Unchecked cast: the TDataStruct chosen by the caller must match what the builder
        // produces for the data type.
        return (TDataStruct) builder.build();
    }

    /**
     * Checks run in order: arrays first, then structures, then plain storable values. Any other
     * value fails with IllegalStateException.
     */
    @Override
    public Object copyAttributeValue(Object attributeValue, IStructureLayoutEx.Field field, boolean immutableCopy) {
        if (attributeValue instanceof StorableArray) {
            return copyArrayAttributeValue((StorableArray<?>) attributeValue, field, immutableCopy);
        } else if (attributeValue instanceof G5Structure && !(attributeValue instanceof G5Reference)) {
            return copyStructureAttributeValue((G5Structure) attributeValue, immutableCopy);
        } else if (storableTypesProvider.isStorableValue(attributeValue)) {
            return attributeValue;
        } else {
            throw new IllegalStateException();
        }
    }

    private G5ReadableArray<?> copyArrayAttributeValue(StorableArray<?> array, IStructureLayoutEx.Field field,
            boolean immutableCopy) {
        // Each item is copied recursively with a null field and the same immutableCopy flag.
        var items = StreamSupport.stream(array.asCollection())
                .map(i -> copyAttributeValue(i, null, immutableCopy))
                .collect(Collectors.toList());

        // For an immutable copy the item types come from the source array's own first type
        // argument, adjusted by DataStructureFieldTypeConverter, and the result is a read-only
        // G5ReadableArray. Otherwise they come from the first type argument of the target field's
        // single type, and the result is a new StorableArray bound to that field.
        if (immutableCopy) {
            Set<? extends IG5Type> itemsType = DataStructureFieldTypeConverter
                    .prepareDataStructureFieldTypes(((G5GenType) array.getG5Type()).typeArg(0));
            return G5ReadableArray.wrapItems(G5TypeSet.typeSet(itemsType), items);
        } else {
            Set<? extends IG5Type> itemTypes = ((G5GenType) field.types().getSingleType()).typeArg(0);
            return new StorableArray<>(items, G5TypeSet.typeSet(itemTypes), field);
        }
    }

    /**
     * Source values are read by the names of the target layout's fields, so the source structure
     * must answer every field name that the target type declares.
     */
    private G5Structure copyStructureAttributeValue(G5Structure struct, boolean immutableCopy) {
        IG5StructuralType structureType = struct.getG5Type();

        if (structureType instanceof IG5StorableStructuralType) {
            // For an immutable copy the storable type is swapped for the data type from its type
            // pack; a mutable copy keeps the source type.
            if (immutableCopy) {
                var storableStructureType = (IG5StorableStructuralType) structureType;
                structureType = storableStructureType.getStorableStructureTypePack().dataType();
            }

            var structureLayout = layoutProvider.getLayout(structureType);
            var builder = G5Structure.builder(structureLayout);

            for (IStructureLayoutEx.Field field : structureLayout.fields()) {
                var storableStructureFieldValue = struct.getFieldValue(field.names());
                var copyStructureFieldValue = copyAttributeValue(storableStructureFieldValue, field, immutableCopy);
                builder.setField(field, copyStructureFieldValue);
            }

            return builder.build();
        } else if (structureType instanceof ProjectItemTabularSectionRowG5ProjectType) {
            var rowType = (ProjectItemTabularSectionRowG5ProjectType) structureType;

            IStructureLayoutEx structureLayout;
            if (immutableCopy) {
                var typePack = rowType.getTypePack();
                // The data row type is looked up among the type pack's tabular part row types,
                // keyed by the row type's English own name.
                var dataType = typePack.getTabularPartRowTypes().get(rowType.getOwnName().en()).rowDataType;
                structureLayout = layoutProvider.getLayout(dataType);
            } else {
                structureLayout = layoutProvider.getLayout(rowType);
            }

            var builder = (G5Structure.Builder<?, ?>) G5Structure.builder(structureLayout);

            for (IStructureLayoutEx.Field field : structureLayout.fields()) {
                var rowFieldValue = struct.getFieldValue(field.names());
                var copyRowFieldValue = copyAttributeValue(rowFieldValue, field, immutableCopy);
                builder.setField(field, copyRowFieldValue);
            }

            return builder.build();
        } else {
            // Any other structural type is rejected, with the type's serialized id as the message.
            throw new IllegalStateException(structureType.serializeById());
        }
    }

}
