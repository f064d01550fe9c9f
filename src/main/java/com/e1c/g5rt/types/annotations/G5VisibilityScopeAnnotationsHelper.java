/*
 * Looks up the visibility scope for a name by searching a fixed set of five scope annotation types
 * for the first one whose qualified names include it, and returns that type's scope value, or null
 * when none matches.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.Set;

import java8.util.Sets;
import java8.util.stream.StreamSupport;

public final class G5VisibilityScopeAnnotationsHelper {

    private G5VisibilityScopeAnnotationsHelper() {
    }

    public static final Set<G5VisibilityScopeAnnotationType> SCOPE_TYPES = Sets.<G5VisibilityScopeAnnotationType>of(
           LocalG5Type.INSTANCE,
           InTypeG5Type.INSTANCE,
           InSubsystemG5Type.INSTANCE,
           InProjectG5Type.INSTANCE,
           GlobalG5Type.INSTANCE);

    public static @Nullable VisibilityScope getScopeByName(IName name) {
        // If a name belongs to more than one type, the type returned depends on the set's
        // iteration order.
        G5VisibilityScopeAnnotationType type = StreamSupport.stream(SCOPE_TYPES)
                .filter(t -> t.getQNames().hasName(name))
                .findFirst()
                .orElse(null);

        return type != null ? type.getAnnotationScopeValue() : null;
    }

}
