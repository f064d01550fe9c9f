package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Collection;

/**
 * Fluent builder of global context properties: prop(ns, en, ru, n).types(...).readonly().build().
 */
public final class GcCtMetaPropBuilder {

    private NamespaceTerm namespace;
    private Term name;
    private int numberInDemux;
    private Collection<? extends IG5TypeRef> types;
    private boolean writeable = true;

    private GcCtMetaPropBuilder() {}

    public static GcCtMetaPropBuilder prop(NamespaceTerm namespace, String enName, String ruName, int numberInDemux) {
        return prop(namespace, Term.term(enName, ruName), numberInDemux);
    }

    public static GcCtMetaPropBuilder prop(NamespaceTerm namespace, Term name, int numberInDemux) {
        var builder = new GcCtMetaPropBuilder();
        builder.namespace = namespace;
        builder.name = name;
        builder.numberInDemux = numberInDemux;
        return builder;
    }

    public GcCtMetaPropBuilder types(Collection<? extends IG5TypeRef> types) {
        this.types = types;
        return this;
    }

    public GcCtMetaPropBuilder readonly() {
        this.writeable = false;
        return this;
    }

    public GcCtMetaProperty build() {
        Preconditions.checkState(types != null, "types");
        return new GcCtMetaProperty(namespace, name, types, writeable, numberInDemux);
    }
}
