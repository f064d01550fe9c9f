/*
 * Builds the runtime meta-object of a script-declared exception type from its object image. The
 * constructor walks the image's fields once, producing both the parameter list of the single
 * constructor and one property per field, each bound to the field's position. Invoking that
 * constructor makes a BslUserException whose field array is filled in the same order, and the
 * field properties then read and write that array by position, so the image's field order must not
 * change after this object is built.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.IBslObjectMetaObject;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaConstructor;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The meta-object of exception types declared in script modules. Their constructor takes the
 * description first, then the fields, then the cause; the description and the cause may be left
 * out.
 */
public final class BslUserExceptionMetaObject extends MetaObjectBase implements IBslObjectMetaObject {

    /**
     * Shared by every exception type; DEF_SKIPPED lets a call omit it, and invoke treats
     * Skipped.INSTANCE in this slot as no description.
     */
    public static final BslMetaParameter DESCR_PARAM = BslMetaParameter.param("Description", "Описание",
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, StringG5Type.typeSet());

    public static final BslMetaParameter CAUSE_PARAM = BslMetaParameter.param("Cause", "Причина",
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ExceptionG5Type.INSTANCE));

    private final ObjectImage<?> image;
    private final List<? extends ITypeRtMetaMethod> methods;
    private final List<? extends ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty<?>> properties = new ArrayList<>();
    private final IMetaConstructor constructor;

    BslUserExceptionMetaObject(ObjectImage<?> image, List<? extends ITypeRtMetaMethod> methods,
            List<? extends ITypeRtMetaMethod> staticMethods) {
        this.image = image;
        this.methods = methods;
        this.staticMethods = staticMethods;
        // Parameters are ordered description, fields, cause; for fields a and b this gives
        // (Description, a, b, Cause), so field i arrives at args[i + 1] and the cause at the last
        // slot.
        List<BslMetaParameter> params = new ArrayList<>();
        params.add(DESCR_PARAM);
        for (int i = 0; i < image.getFieldsCount(); i++) {
            ObjectImage.ObjectFieldImage field = image.getField(i);
            // A required field gets no default getter, so a call must pass it; optional fields may
            // be omitted like the description.
            params.add(BslMetaParameter.param(field.getName(),
                    field.isRequired() ? null : BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, field.getTypes()));
            // Properties are added in field order, so position i in this list matches field i of
            // the image and of the exception's array.
            properties.add(new FieldProperty(i, field));
        }
        params.add(CAUSE_PARAM);
        this.constructor = new RuntimeMetaConstructor(image.getType(), params, image.getCtorAnnotations()) {
            @Override
            public Object invoke(IG5Type type, Object[] args, IBslProcess bslProcess) {
                // Each value is worked out by the structure meta-object's field logic, given the
                // argument, the field image and the process.
                Object[] fields = new Object[image.getFieldsCount()];
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = BslUserStructureMetaObject.computeValueForField(args[i + 1], image.getField(i), bslProcess);
                }
                // Anything that is not a Throwable, including an omitted cause, becomes a null
                // cause.
                Object cause = args[args.length - 1];
                // The cast needs the image's type to be a BslUserExceptionG5Type; any other type
                // throws ClassCastException here.
                return new BslUserException((BslUserExceptionG5Type) image.getType(),
                        args[0] == Skipped.INSTANCE ? null : (String) args[0],
                        cause instanceof Throwable ? (Throwable) cause : null, fields);
            }
        };
    }

    @Override
    public G5TypeSpec owner() {
        return image.getType();
    }

    @Override
    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return Collections.singletonList(constructor);
    }

    @Override
    public Collection<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return image.getAnnotations();
    }

    /**
     * Property for one field, bound by position to the exception's field array rather than by
     * name.
     */
    private final class FieldProperty extends RuntimeMetaProperty<BslUserException> {

        private final int index;

        FieldProperty(int index, ObjectImage.ObjectFieldImage field) {
            super(image.getType(), field.getName(), field.getTypes());
            this.index = index;
        }

        @Override
        public Object getFrom(BslUserException receiver, IBslProcess bslProcess) {
            return receiver.getField(index);
        }

        @Override
        public void setTo(BslUserException receiver, Object value, IBslProcess bslProcess) {
            receiver.setField(index, value);
        }

        @Override
        public boolean isWriteable() {
            // Read from the image on every call; setTo does not consult it.
            return !image.getField(index).isReadonly();
        }
    }
}
