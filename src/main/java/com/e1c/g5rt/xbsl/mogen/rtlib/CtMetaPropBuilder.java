/*
 * Accumulates a property's owner, bilingual name, switch index, allowed types and flags, then
 * builds a TypeCompileTimeMetaProperty. Owner, name and index come from prop(...), and types(...)
 * must be called before build().
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Collection;

/**
 * Fluent builder of compile-time properties: prop(owner, en, ru, n).types(...).readonly().build().
 * A property is writable unless readonly() is called.
 */
public final class CtMetaPropBuilder {

    private G5TypeSpec owner;
    private Term name;
    private int numberInDemux;
    private Collection<? extends IG5TypeRef> types;
    /**
     * Starts as writable. Only readonly() clears it, and nothing sets it back.
     */
    private boolean writeable = true;
    private boolean override;

    private CtMetaPropBuilder() {}

    public static CtMetaPropBuilder prop(G5TypeSpec owner, String enName, String ruName, int numberInDemux) {
        // Joins the English and Russian names into one Term with Term.term, then delegates to the
        // Term overload.
        return prop(owner, Term.term(enName, ruName), numberInDemux);
    }

    public static CtMetaPropBuilder prop(G5TypeSpec owner, Term name, int numberInDemux) {
        var builder = new CtMetaPropBuilder();
        builder.owner = owner;
        builder.name = name;
        builder.numberInDemux = numberInDemux;
        return builder;
    }

    public CtMetaPropBuilder types(Collection<? extends IG5TypeRef> types) {
        this.types = types;
        return this;
    }

    public CtMetaPropBuilder readonly() {
        this.writeable = false;
        return this;
    }

    /**
     * Marks the property as replacing the one of the given base type.
     */
    public CtMetaPropBuilder override(G5TypeSpec base) {
        // Only whether a base was given is kept, not the base type itself. A null argument clears
        // a flag set by an earlier call.
        this.override = base != null;
        return this;
    }

    public TypeCompileTimeMetaProperty build() {
        // Throws IllegalStateException with the message "types" when types(...) was never called
        // or was given null.
        Preconditions.checkState(types != null, "types");
        return new TypeCompileTimeMetaProperty(owner, name, types, writeable, override, numberInDemux);
    }
}
