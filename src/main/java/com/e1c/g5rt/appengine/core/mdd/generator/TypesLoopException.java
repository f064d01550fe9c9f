/*
 * Signals a cycle among types; it holds the types that form the loop with the tail appended and
 * prints them as a chain of default-language signatures. The public constructor appends the tail,
 * and the private one copies the result into an immutable list and assigns the exception group.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5ExceptionWithContext;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class TypesLoopException extends G5ExceptionWithContext {

    /** Types forming the loop, ending with the tail type. */
    private final Collection<IG5Type> types;
    
    /**
     * Example: types A and B with tail A give the message "Unreachable types loop: A -> B -> A".
     */
    public TypesLoopException(Collection<IG5Type> types, IG5Type tail) {
        this(G5Collections.concat(types, Collections.singleton(tail)));
    }

    private TypesLoopException(Collection<IG5Type> types) {
        super(RtMetadataProducerHelper.RT_MD_EXCEPTION_GROUP);
        // Copied, so later changes to the caller's collection do not alter the reported loop.
        this.types = ImmutableList.copyOf(types);
    }
    
    public Collection<IG5Type> getTypes() {
        return types;
    }

    @Override
    public String getMainContext() {
        return "Unreachable types loop: " + StreamSupport.stream(types)
                .map(type -> type.getSignature(LangAlias.DEFAULT))
                .collect(Collectors.joining(" -> "));
    }
}
