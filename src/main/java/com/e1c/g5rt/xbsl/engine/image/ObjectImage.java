/*
 * Describes a declared structure or exception type for the runtime. The type and its annotations
 * sit in TypeImage, and this class adds the fields by index and the constructor's annotations.
 * Each field is an ObjectFieldImage whose types become a G5TypeSet when it is built.
 * BslOperations.getStructureLayout hands the whole image to BslStructureUtils to build a layout
 * once per process. The fields array and the annotation sets are kept as given, not copied.
 */
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.IBslModuleType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

/**
 * A structure or exception type a module declares: its fields and the annotations of the type and
 * of its constructor.
 */
public final class ObjectImage<T extends BslObjectType> extends TypeImage<T> {

    private static final long serialVersionUID = 1L;

    /**
     * One field: name, types, whether it may be changed and must be given, and its initial value.
     */
    public static final class ObjectFieldImage implements Serializable {

        private static final long serialVersionUID = 1L;

        private final Term name;
        private final G5TypeSet types;
        private final boolean readonly;
        private final boolean required;
        private final @Nullable Object initValue;
        private final Set<G5Annotation> annotations;

        public ObjectFieldImage(Term name, Collection<? extends IG5Type> types, boolean readonly, boolean required,
                @Nullable Object initValue, Set<G5Annotation> annotations) {
            this.name = name;
            // The given types are gathered into one G5TypeSet here, so readers always get the set
            // form whatever collection was passed.
            this.types = G5TypeSet.typeSet(types);
            this.readonly = readonly;
            this.required = required;
            this.initValue = initValue;
            this.annotations = annotations;
        }

        public Term getName() {
            return name;
        }

        public G5TypeSet getTypes() {
            return types;
        }

        public boolean isReadonly() {
            return readonly;
        }

        public boolean isRequired() {
            return required;
        }

        public @Nullable Object getInitValue() {
            return initValue;
        }

        public Set<G5Annotation> getAnnotations() {
            return annotations;
        }
    }

    /**
     * Fields in the order passed. getField indexes this array directly, so valid indexes run from
     * 0 to getFieldsCount() - 1.
     */
    private final ObjectFieldImage[] fields;
    private final Set<G5Annotation> ctorAnnotations;

    public ObjectImage(T type, ObjectFieldImage[] fields, Set<G5Annotation> annotations,
            Set<G5Annotation> ctorAnnotations) {
        super(type, annotations);
        this.fields = fields;
        this.ctorAnnotations = ctorAnnotations;
    }

    /**
     * The name the type is declared with in its module.
     */
    public Term getName() {
        // A module type gives its own name as declared; any other type falls back to the name part
        // of its qualified names.
        return getType() instanceof IBslModuleType ? ((IBslModuleType) getType()).getOwnName()
                : getType().getQNames().getName();
    }

    public int getFieldsCount() {
        return fields.length;
    }

    public ObjectFieldImage getField(int i) {
        return fields[i];
    }

    public Set<G5Annotation> getCtorAnnotations() {
        return ctorAnnotations;
    }
}
