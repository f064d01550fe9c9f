package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflectionG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The types every script environment has: the standard ones and those the script engine adds.
 */
public final class BslTypes {

    private BslTypes() {
    }

    public static Set<G5TypeSpec> getAllTypes() {
        return ImmutableSet.<G5TypeSpec>builder()
                .addAll(G5Types.getAllTypes())
                .add(PropertyReflectionG5Type.INSTANCE)
                .build();
    }

    /**
     * The type of a value of a standard type or of a value that knows its type; null for others.
     */
    public static @Nullable IG5Type tryGetTypeFromObject(@Nullable Object value) {
        IG5Type type = G5Types.tryGetTypeFromObject(value);
        if (type == null && value instanceof IG5TypeHolder) {
            return ((IG5TypeHolder) value).getG5Type();
        }
        return type;
    }
}
