/*
 * Collects the fields, instance methods and static methods of a user-defined structure or
 * exception type, then turns them into one compile-time meta-object with a single constructor.
 * Each added field also appends a constructor parameter in the same order, so the constructor's
 * parameters mirror the fields. buildException adds a description parameter at the front and a
 * cause parameter at the end, while buildStructure adds a toString override to the methods. Both
 * finish through buildMO. Because the build methods change the shared lists, calling one again
 * adds those extra parameters or the override a second time.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.BslUserExceptionMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Строитель compile-time метаобъектов пользовательских структур и исключений
 */
public class BslUserObjectCtMOBuilder {

    /**
     * Type being described; it is passed to every field property, the constructor and the built
     * meta-object.
     */
    private final G5TypeSpec owner;
    /**
     * Type-level annotations, returned by the built meta-object's getAnnotations instead of
     * anything the base class would supply.
     */
    private final Set<G5Annotation> annotations;

    private final List<ITypeCtMetaProperty> fields = new ArrayList<>();
    /**
     * One parameter per field, in insertion order, until buildException inserts its description
     * and cause parameters around them.
     */
    private final List<BslMetaParameter> ctorParams = new ArrayList<>();
    private final List<ITypeCtMetaMethod> methods = new ArrayList<>();
    private final List<ITypeCtMetaMethod> staticMethods = new ArrayList<>();

    public static BslUserObjectCtMOBuilder create(final G5TypeSpec owner, final Set<G5Annotation> annotations) {
        return new BslUserObjectCtMOBuilder(owner, annotations);
    }

    private BslUserObjectCtMOBuilder(final G5TypeSpec owner, final Set<G5Annotation> annotations) {
        this.owner = owner;
        this.annotations = annotations;
    }

    /**
     * Wraps the arguments in a BslUserObjectCtMetaProperty and delegates, so the matching
     * constructor parameter is registered too; the property is returned to the caller.
     */
    public BslCtMetaProperty addField(final Term name, final Collection<? extends IG5TypeRef> types,
            final boolean readOnly, final boolean required, final Set<G5Annotation> annotations) {
        final BslUserObjectCtMetaProperty property = new BslUserObjectCtMetaProperty(owner, name, types, readOnly,
                required, annotations);
        addField(property);
        return property;
    }

    public void addField(final BslUserObjectCtMetaProperty field) {
        fields.add(field);
        // A required field gets a null default supplier, while an optional one gets a supplier
        // returning Skipped.INSTANCE; the nested class's private flag is readable here because it
        // is an inner member.
        ctorParams.add(BslMetaParameter.param(field.getNameTerm(), field.required ? null : () -> Skipped.INSTANCE, field
                .getTypes()));
    }

    public void addMethod(final ITypeCtMetaMethod method) {
        methods.add(method);
    }

    public void addStaticMethod(final ITypeCtMetaMethod method) {
        staticMethods.add(method);
    }

    public ICompileTimeMetaObject buildException(final Set<G5Annotation> ctorAnnotations) {

        // Index 0 puts the description first and the cause is appended last, so fields a and b
        // give the parameters (description, a, b, cause).
        ctorParams.add(0, BslUserExceptionMetaObject.DESCR_PARAM);
        ctorParams.add(BslUserExceptionMetaObject.CAUSE_PARAM);

        final IParameterCollection ctor = new BslCtMetaConstructor(owner, ctorParams, ctorAnnotations);
        return buildMO(ctor);
    }

    public ICompileTimeMetaObject buildStructure(final Set<G5Annotation> ctorAnnotations) {

        // Appended after any methods the caller added.
        methods.add(BslMetaHelpers.override(owner, ObjectCtMetaObject.TOSTRING_METH));

        final IParameterCollection ctor = new BslCtMetaConstructor(owner, ctorParams, ctorAnnotations);
        return buildMO(ctor);
    }

    private BslCtMetaObject buildMO(final IParameterCollection ctor) {

        // Anonymous subclass whose only change is to return the builder's type-level annotations.
        return new BslCtMetaObject(owner, fields, this.methods, this.staticMethods, Collections.singleton(ctor)) {

            @Override
            public Set<G5Annotation> getAnnotations() {
                return BslUserObjectCtMOBuilder.this.annotations;
            }
        };
    }

    /**
     * Field property that also carries whether the field is required and its own annotation set.
     */
    public static final class BslUserObjectCtMetaProperty extends BslCtMetaProperty {

        private final boolean required;
        private final Set<G5Annotation> annotations;

        public BslUserObjectCtMetaProperty(final G5TypeSpec owner, final Term name,
                final Collection<? extends IG5TypeRef> types, final boolean readOnly, final boolean required,
                final Set<G5Annotation> annotations) {
            super(owner, name, types, readOnly);
            this.required = required;
            this.annotations = annotations;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return annotations;
        }

        public boolean isRequired() {
            return required;
        }
    }

}
