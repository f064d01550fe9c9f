/*
 * Describes a user-declared BSL structure type at run time. It registers the type's instance and
 * static methods and one constructor derived from the image's fields, and it turns off
 * constructors taken from the layout. The constructor builds a G5Structure from the
 * process-specific extended layout. Each field is filled from its positional argument, or from the
 * compiled init value when the argument is Skipped, or otherwise from the default for the field's
 * types.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.xbsl.api.IBslObjectMetaObject;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaConstructor;

import java.util.ArrayList;
import java.util.List;

public class BslUserStructureMetaObject extends StructureMetaObject implements IBslObjectMetaObject {

    private final ObjectImage image;

    BslUserStructureMetaObject(ObjectImage image,
                               List<? extends ITypeRtMetaMethod> methods,
                               List<? extends ITypeRtMetaMethod> staticMethods
    ) {
        // The base class gets the process-independent layout from createLayout. The runtime
        // layout, with resolved init values, is fetched per call through getExLayout.
        super((BslStructureG5Type) image.getType(), BslStructureUtils.createLayout(image));
        this.image = image;
        for (var m : methods) {
            addMethod(m);
        }
        for (var m : staticMethods) {
            addStaticMethod(m);
        }
        addConstructor(new BslStructureConstructor());
    }

    /**
     * Returning false stops the base class from adding constructors derived from the layout, so
     * BslStructureConstructor stands in for them.
     */
    @Override
    protected boolean addConstructorsFromLayout() {
        return false;
    }

    @Override
    protected IStructureLayoutEx getExLayout(IG5Type type, IBslProcess bslProcess) {
        // The layout is looked up through BslOperations using the process's current stack frame,
        // the concrete type and this image.
        return BslOperations.getStructureLayout(bslProcess.getStackFrame(), type, image);
    }

    ObjectImage getImage() {
        return image;
    }

    private final class BslStructureConstructor extends RuntimeMetaConstructor {

        BslStructureConstructor() {
            super(BslUserStructureMetaObject.this.image.getType(), BslUserStructureMetaObject.this.createCtorParams(),
                    BslUserStructureMetaObject.this.image.getCtorAnnotations());
        }

        /**
         * params[i] is paired with image field i, which relies on createCtorParams having declared
         * one parameter per field in the same order.
         */
        @Override
        public Object invoke(IG5Type type, Object[] params, IBslProcess bslProcess) {
            var structureLayoutEx = BslUserStructureMetaObject.this.getExLayout(type, bslProcess);
            G5Structure.Builder<?, ?> builder = G5Structure.builder(structureLayoutEx);
            for (int i = 0; i < params.length; i++) {
                ObjectImage.ObjectFieldImage field = BslUserStructureMetaObject.this.image.getField(i);
                var value = computeValueForField(params[i], field, bslProcess);
                builder.setField(field.getName(), value);
            }

            return builder.build();
        }
    }

    private List<BslMetaParameter> createCtorParams() {
        List<BslMetaParameter> params = new ArrayList<>(image.getFieldsCount());
        for (int i = 0; i < image.getFieldsCount(); i++) {
            var field = image.getField(i);
            // A required field gets no default supplier. An optional field defaults to
            // Skipped.INSTANCE, which computeValueForField later replaces.
            params.add(BslMetaParameter.param(field.getName(), field.isRequired() ? null : () -> Skipped.INSTANCE, field.getTypes()));
        }
        return params;
    }

    /**
     * A value is resolved in this order: the explicit argument, then the converted compiled init
     * value, then the default for the field's types. For example, an optional field with no
     * initializer and no argument arrives as Skipped. It stays Skipped after the first check
     * because initVal is null, and it ends with getTypeInitValue.
     */
    static Object computeValueForField(Object value, ObjectImage.ObjectFieldImage field, IBslProcess bslProcess) {
        if (value == Skipped.INSTANCE) {
            Object initVal = field.getInitValue();
            if (initVal != null) {
                value = BslOperations.transformCompiledValueIntoRuntime(initVal, bslProcess);
            }
        }
        if (value == Skipped.INSTANCE) {
            value = BslOperations.getTypeInitValue(field.getTypes(), bslProcess);
        }
        return value;
    }
}
