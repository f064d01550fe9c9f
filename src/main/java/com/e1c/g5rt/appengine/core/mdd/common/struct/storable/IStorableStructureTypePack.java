/*
 * Ties a storable structure type to the structural data type it is built from, and takes the
 * structure's name from that type's spec. The static helpers map a set of field types for the data
 * structure. A storable structure becomes its pack's data type, and a readable array is rebuilt
 * with mapped item types. Every other type goes through a caller-supplied converter, and the
 * results are collected into a new G5TypeSet.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Комплект типов, связанный с инстанцируемой структурой данных
 */
public interface IStorableStructureTypePack
    extends ITypePack
{
    /**
     * Имя
     */
    default QNames getStructureName() {
        return structureType().getSpec().getQNames();
    }

    /**
     * Структура данных
     */
    IG5StorableStructuralType structureType();

    /**
     * Тип данных, на основе которого формируется структура данных
     */
    IG5StructuralType dataType();

    /**
     * Identity converter, used when the caller gives no conversion, so ordinary types pass through
     * unchanged.
     */
    Function<IG5Type, IG5Type> DEFAULT_CONVERTER = t -> t;

    static G5TypeSet prepareDataStructureFieldTypes(Set<? extends IG5Type> types) {
        return prepareDataStructureFieldTypes(types, DEFAULT_CONVERTER);
    }

    static G5TypeSet prepareDataStructureFieldTypes(Set<? extends IG5Type> types, Function<IG5Type,IG5Type> converter) {
        List<IG5Type> result = StreamSupport.stream(types)
            .map(t -> prepareDataStructureFieldType(t, converter))
            .collect(Collectors.toList());
        return G5TypeSet.typeSet(result);
    }

    static IG5Type prepareDataStructureFieldType(IG5Type type, Function<IG5Type,IG5Type> converter)
    {
        // Checked before the array case and before the converter. A storable structure is replaced
        // by its pack's data type and is never passed to the converter.
        if (type instanceof IG5StorableStructuralType) {
            return ((IG5StorableStructuralType) type).getStorableStructureTypePack().dataType();
        }

        // The item types of the first type argument are mapped by recursion with the same
        // converter. An array of arrays of storable structures is therefore unwrapped at every
        // level before the outer array is rebuilt.
        if (type.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE)) {
            // !!! рекурсивно
            Set<? extends IG5Type> itemTypes = prepareDataStructureFieldTypes(((G5GenType)type).typeArg(0), converter);
            return ReadableArrayG5Type.of(G5TypeSet.typeSet(itemTypes));
        }

        // Reached only for types that are neither storable structures nor readable arrays; with
        // DEFAULT_CONVERTER the type is returned as is.
        return converter.apply(type);
    }
}
