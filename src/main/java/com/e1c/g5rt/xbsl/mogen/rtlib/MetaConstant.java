/*
 * Holds a named constant that belongs to a type. The conzt factory stores the owner, name, value
 * and types, and the getters return them unchanged.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.Collection;

public final class MetaConstant implements IMetaConstant {

    private final G5TypeSpec owner;
    private final Term name;
    private final Object value;
    private final G5TypeSet types;

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static MetaConstant conzt(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types, Object value) {
        return new MetaConstant(owner, name, types, value);
    }

    private MetaConstant(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types, Object value) {
        this.owner = owner;
        this.name = name;
        // The cast requires the passed collection to be a G5TypeSet; any other collection throws
        // ClassCastException here.
        this.types = (G5TypeSet) types;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public G5TypeSet getTypes() {
        return types;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String toString() {
        // Shows the English form of the name, as the method descriptions do.
        return name.en();
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

}
