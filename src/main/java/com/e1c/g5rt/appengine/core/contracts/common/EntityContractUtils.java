package com.e1c.g5rt.appengine.core.contracts.common;

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Утилиты контрактной подсистемы.
 *
 */
public final class EntityContractUtils {

    /**
     * Получение базовых типов данных элементов
     * для типов, из которых состоит контракт.
     *
     * @param contractItemTypes список типов, из которых состоит контракт.
     * @return набор базовых типов для пакета.
     */
    public static ImmutableSet<IG5Type> getDataBaseTypes(List<IG5Type> contractItemTypes) {
        // Collects the item data type from each contract type's pack.
        return getPackBaseTypes(contractItemTypes, itemType -> itemType.getTypePack().getItemDataType());
    }

    /**
     * Получение базовых типов для параметров записи
     * для типов, из которых состоит контракт.
     *
     * @param contractItemTypes список типов, из которых состоит контракт.
     * @return набор базовых типов для пакета.
     */
    public static ImmutableSet<IG5Type> getWriteParamsBaseTypes(List<IG5Type> contractItemTypes) {
        // Collects the write-parameters type from each contract type's pack.
        return getPackBaseTypes(contractItemTypes, itemType -> itemType.getTypePack().getWriteParametersType());
    }

    /**
     * Получение базовых типов для параметров удаления
     * для типов, из которых состоит контракт.
     *
     * @param contractItemTypes список типов, из которых состоит контракт.
     * @return набор базовых типов для пакета.
     */
    public static ImmutableSet<IG5Type> getDeleteParamsBaseTypes(List<IG5Type> contractItemTypes) {
        // Collects the delete-parameters type from each contract type's pack.
        return getPackBaseTypes(contractItemTypes, itemType -> itemType.getTypePack().getDeleteParametersType());
    }

    /**
     * Получение базовых типов пакета для типов, из которых состоит контракт.
     * Для пустого списка возвращается {@link ObjectG5Type#INSTANCE}.
     *
     * @param contractTypes список типов, из которых состоит контракт.
     * @param typeFunction функция получения типа из пакета типов контракта.
     * @return набор базовых типов для пакета.
     */
    public static ImmutableSet<IG5Type> getPackBaseTypes(List<IG5Type> contractTypes,
            Function<EntityContractObjectG5ProjectType, IG5Type> typeFunction) {
        // An empty list yields the single ObjectG5Type instance, not an empty set. A non-empty
        // list with no contract project types still yields an empty set.
        if (contractTypes.isEmpty()) {
            return ImmutableSet.of(ObjectG5Type.INSTANCE);
        }
        // Items that are not EntityContractObjectG5ProjectType are skipped, and duplicate pack
        // types collapse into one.
        Set<IG5Type> baseTypes = StreamSupport.stream(contractTypes)
                .filter(t -> t instanceof EntityContractObjectG5ProjectType)
                .map(t -> typeFunction.apply((EntityContractObjectG5ProjectType) t))
                .collect(Collectors.toSet());
        // The result is immutable, and its order follows the unordered collected set, so callers
        // must not rely on it.
        ImmutableSet.Builder<IG5Type> baseTypesBuilder = ImmutableSet.builder();
        baseTypesBuilder.addAll(baseTypes);
        return baseTypesBuilder.build();
    }

    /**
     * Only static helpers, so instances are never created.
     */
    private EntityContractUtils() {
        // empty
    }
}
