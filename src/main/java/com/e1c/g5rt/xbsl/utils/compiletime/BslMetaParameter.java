package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * One parameter of a method or constructor: its name, types, annotations and, when it may be left
 * out, the getter of its default value. No types means a value of any type.
 */
public final class BslMetaParameter {

    /**
     * Gives the default value of a parameter each time it is needed.
     */
    @FunctionalInterface
    public interface IDefaultValueGetter {

        IDefaultValueGetter DEF_SKIPPED = () -> Skipped.INSTANCE;
        IDefaultValueGetter DEF_UNDEF = () -> UndefinedG5Type.VALUE_INSTANCE;
        IDefaultValueGetter DEF_TRUE = () -> Boolean.TRUE;
        IDefaultValueGetter DEF_FALSE = () -> Boolean.FALSE;

        Object get();
    }

    private final Term name;
    private final @Nullable IDefaultValueGetter defaultValue;
    private final Collection<? extends IG5TypeRef> types;
    private final Set<G5Annotation> annotations;

    private BslMetaParameter(Term name, @Nullable IDefaultValueGetter defaultValue,
            Collection<? extends IG5TypeRef> types, Set<G5Annotation> annotations) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.types = types;
        this.annotations = annotations;
    }

    public static BslMetaParameter param(Term name, @Nullable IDefaultValueGetter defaultValue,
            Collection<? extends IG5TypeRef> types, Set<G5Annotation> annotations) {
        return new BslMetaParameter(name, defaultValue, types, annotations);
    }

    public static BslMetaParameter param(Term name, @Nullable IDefaultValueGetter defaultValue,
            Collection<? extends IG5TypeRef> types) {
        return param(name, defaultValue, types, Collections.emptySet());
    }

    public static BslMetaParameter param(Term name, Collection<? extends IG5TypeRef> types) {
        return param(name, null, types);
    }

    public static BslMetaParameter param(Term name, IG5TypeRef... types) {
        return param(name, null, ImmutableList.copyOf(types));
    }

    public static BslMetaParameter param(Term name, @Nullable IDefaultValueGetter defaultValue, IG5TypeRef... types) {
        return param(name, defaultValue, ImmutableList.copyOf(types));
    }

    public static BslMetaParameter param(String enName, String ruName, Collection<? extends IG5TypeRef> types) {
        return param(Term.term(enName, ruName), types);
    }

    public static BslMetaParameter param(String enName, String ruName, IG5TypeRef... types) {
        return param(Term.term(enName, ruName), Arrays.asList(types));
    }

    public static BslMetaParameter param(String enName, String ruName, @Nullable IDefaultValueGetter defaultValue,
            Collection<? extends IG5TypeRef> types) {
        return param(Term.term(enName, ruName), defaultValue, types);
    }

    public static BslMetaParameter param(String enName, String ruName, @Nullable IDefaultValueGetter defaultValue,
            IG5TypeRef... types) {
        return param(Term.term(enName, ruName), defaultValue, Arrays.asList(types));
    }

    public Term getName() {
        return name;
    }

    public boolean hasDefaultValue() {
        return defaultValue != null;
    }

    /**
     * Null when the parameter must be given.
     */
    public @Nullable Object getDefaultValue() {
        return defaultValue == null ? null : defaultValue.get();
    }

    public @Nullable IDefaultValueGetter getDefaultValueGetter() {
        return defaultValue;
    }

    public Collection<? extends IG5TypeRef> getTypes() {
        return types;
    }

    public Set<G5Annotation> getAnnotations() {
        return annotations;
    }

    @Override
    public String toString() {
        return name.en();
    }
}
