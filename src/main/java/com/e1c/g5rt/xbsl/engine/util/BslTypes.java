/*
 * Lists every type a script environment starts with: the standard G5Types plus a fixed list of
 * engine types. Lookups try G5Types first and then scan the engine types in order. A standard type
 * therefore always wins over an engine type with the same name.
 */
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.engine.corelib.CharsG5Type;
import com.e1c.g5rt.xbsl.engine.corelib.RandomGeneratorG5Type;
import com.e1c.g5rt.xbsl.engine.corelib.StringsG5Type;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflectionG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * The types every script environment has: the standard ones and those the script engine adds.
 */
public final class BslTypes {

    /**
     * The types the script engine adds to the standard ones.
     */
    private static final List<G5TypeSpec> ENGINE_TYPES = List.of(PropertyReflectionG5Type.INSTANCE,
            CharsG5Type.INSTANCE, StringsG5Type.INSTANCE, RandomGeneratorG5Type.INSTANCE);

    private BslTypes() {
    }

    public static Set<G5TypeSpec> getAllTypes() {
        // Builds a new immutable set on each call. Guava keeps insertion order and drops an engine
        // type that is also among the standard ones.
        return ImmutableSet.<G5TypeSpec>builder()
                .addAll(G5Types.getAllTypes())
                .addAll(ENGINE_TYPES)
                .build();
    }

    /**
     * The standard or engine type with this name, or null.
     */
    public static @Nullable G5TypeSpec findType(Name name) {
        G5TypeSpec std = G5Types.findType(name);
        if (std != null) {
            return std;
        }
        // The first match in ENGINE_TYPES order wins. For engine types only the bare name from
        // name.getName() is compared.
        for (G5TypeSpec type : ENGINE_TYPES) {
            if (type.getQNames().hasName(name.getName())) {
                return type;
            }
        }
        return null;
    }

    public static @Nullable G5TypeSpec findType(QName name) {
        G5TypeSpec std = G5Types.findType(name);
        if (std != null) {
            return std;
        }
        for (G5TypeSpec type : ENGINE_TYPES) {
            // Unlike the simple-name lookup, this matches the whole qualified name.
            if (type.getQNames().hasQName(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The type of a value of a standard type or of a value that knows its type; null for others.
     */
    public static @Nullable IG5Type tryGetTypeFromObject(@Nullable Object value) {
        // The standard lookup comes first, so a value that both has a standard type and holds a
        // type keeps the standard answer. A null value is not an IG5TypeHolder, so the result is
        // then whatever G5Types returned.
        IG5Type type = G5Types.tryGetTypeFromObject(value);
        if (type == null && value instanceof IG5TypeHolder) {
            return ((IG5TypeHolder) value).getG5Type();
        }
        return type;
    }
}
