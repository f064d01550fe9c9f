package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Класс предоставляет функциональность для типов, входящих в контракт компонента
 */
public final class ContractTypesHelper {
    /**
     * Получить связанные базовые типы исходя из названий и известных базовых типов.
     *
     * @param typeNames кортеж имён типов
     * @param typeByName функция получения типа по имени
     * @return список известных базовых типов, соответствующих именам
     */
    public static List<IG5Type> getTypes(
        Collection<String> typeNames,
        Function<QName, G5TypeSpec> typeByName
    ) {
        // Names that deserialize to anything other than a G5SimpleType, null included, are
        // dropped, so the result can be shorter than typeNames; the rest keep their order.
        return StreamSupport.stream(typeNames)
            .map(tn -> IG5Type.deserializeByName(tn, typeByName::apply))
            .filter(t -> t instanceof G5SimpleType)
            .map(t -> (G5SimpleType) t)
            .collect(Collectors.toList());
    }


    private ContractTypesHelper() {}
}
