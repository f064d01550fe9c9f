/*
 * Collects the names of a type's base types that are instances of a given class, adding their
 * inner specs to a caller-supplied set.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class Utils {
    /**
     * Names each base type by its spec's English full name.
     */
    public static List<String> getBaseTypes(IG5Type type, Class<?> clazz, Set<G5TypeSpec> types) {
        return getBaseTypes(type, clazz, t -> t.getSpec().getQNames().getFullNameEn(), types);
    }

    /**
     * The types set is changed as a side effect, and the result keeps the order of the base types.
     */
    public static List<String> getBaseTypes(IG5Type type, Class<?> clazz, Function<IG5Type, String> nameMapFunc, Set<G5TypeSpec> types) {
        return StreamSupport.stream(type.getBaseTypes())
                .filter(t -> clazz.isInstance(t))
                .peek(param -> types.addAll(IG5Type.getInnerSpecs(param.asTypeSet())))
                .map(t -> nameMapFunc.apply(t))
                .collect(Collectors.toList());
    }

    private Utils() {
    }
}
