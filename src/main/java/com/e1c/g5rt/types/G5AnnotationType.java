/*
 * Base for annotation types. It gathers the places an annotation may be placed, its retention, its
 * parameter descriptors and its behaviour flags. Subclasses must supply getTargets and
 * createValue, and may override params, retention and the flags. The type itself is fixed as final
 * and non-abstract. Its base types are always the AnnotationG5Type set plus whatever
 * getBaseTypesInt adds. findParam searches the list returned by params() by name.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.AnnotationG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.StreamSupport;

/**
 * Basic abstract type of annotation
 */
public abstract class G5AnnotationType extends G5SimpleType {

    /**
     * Places an annotation can be attached to, each carrying an English and Russian display Term.
     */
    public enum G5AnnotationTarget {

        TYPE(Term.term("Type", "Тип")),
        METHOD(Term.term("Method", "Метод")),
        STATIC_METHOD(Term.term("Static method", "Статический метод")),
        CTOR(Term.term("Constructor", "Конструктор")),
        FIELD(Term.term("Property", "Свойство")),
        CONST(Term.term("Constant", "Константа")),
        PARAM(Term.term("Parameter", "Параметр"));

        public static final Set<G5AnnotationTarget> ALL = ImmutableSet.copyOf(G5AnnotationTarget.values());
        /**
         * Predefined groups of targets. TOP_LEVEL leaves out CTOR, FIELD and PARAM.
         * EXECUTABLE_TARGETS is METHS plus CTOR.
         */
        public static final Set<G5AnnotationTarget> TOP_LEVEL = ImmutableSet.of(TYPE, CONST, METHOD, STATIC_METHOD);
        public static final Set<G5AnnotationTarget> EXECUTABLE_TARGETS = ImmutableSet.of(METHOD, STATIC_METHOD, CTOR);
        public static final Set<G5AnnotationTarget> METHS = ImmutableSet.of(METHOD, STATIC_METHOD);

        private final Term name;

        G5AnnotationTarget(Term name) {
            this.name = name;
        }

        public Term getName() {
            return name;
        }
    }

    public enum  G5RetentionPolicy {
        SOURCE, RUNTIME
    }

    /**
     * Immutable descriptor of one annotation parameter, with value equality over name, type set
     * and default. Two null defaults count as equal.
     */
    public static final class G5AnnotationParam {

        public final Term name;
        public final G5TypeSet type;
        @Nullable
        public final Object defaultValue;

        public G5AnnotationParam(Term name, G5TypeSet type, @Nullable Object defaultValue) {
            // An empty type set is rejected with IllegalArgumentException before any field is set.
            Preconditions.checkArgument(!type.isEmpty());

            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
        }

        /**
         * A parameter built this way has a null default value.
         */
        public G5AnnotationParam(Term name, G5TypeSet type) {
            this(name, type, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            G5AnnotationParam that = (G5AnnotationParam) o;
            return name.equals(that.name) &&
                    type.equals(that.type) &&
                    Objects.equals(defaultValue, that.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type, defaultValue);
        }
    }

    public abstract G5Annotation createValue(Object... params);

    @Override
    public final boolean isFinal  () { return true; }
    @Override
    public final boolean isAbstract() { return false; }

    /**
     * Merges the fixed annotation base with the subclass additions. When getBaseTypesInt is empty,
     * the AnnotationG5Type set is returned unchanged and union is skipped.
     */
    @Override
    public final Set<? extends IG5Type> getBaseTypes() {
        final Set<? extends IG5Type> additional = getBaseTypesInt();

        if (additional.isEmpty()) {
            return AnnotationG5Type.typeSet();
        }

        return AnnotationG5Type.typeSet().union(additional);
    }

    protected Set<? extends G5AnnotationType> getBaseTypesInt() { return Collections.emptySet(); }

    /**
     * Defaults to RUNTIME unless a subclass overrides it.
     */
    public G5RetentionPolicy retentionPolicy() { return G5RetentionPolicy.RUNTIME; }

    /**
     * Whether this annotation may target for derived
     */
    public boolean isInherited() { return true; }

    /**
     * Whether this annotation may repeated
     */
    public boolean isRepeatable() { return false; }

    /**
     * Whether first param is special, you can create annotation value by calling ctor with that param
     */
    public boolean isFirstParamPositional() {
        return false;
    }

    public boolean canBeOnOverride() { return true; }

    /**
     * All possible targets for this annotation
     */
    public abstract Set<G5AnnotationTarget> getTargets();

    /**
     * This type of annotation elements
     */
    public List<G5AnnotationParam> params() { return Collections.emptyList(); }

    @Nullable
    public final G5AnnotationParam findParam(final String name) {
        // Scans params() in order and returns the first entry whose Term matches by hasValue, or
        // null if none matches. The list is rebuilt on every call if params() builds it anew.
        return StreamSupport.stream(params())
                .filter(f -> f.name.hasValue(name))
                .findFirst()
                .orElse(null);
    }
}
