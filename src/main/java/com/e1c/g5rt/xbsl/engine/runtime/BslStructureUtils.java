/*
 * Builds structure layouts from a compiled ObjectImage. createLayoutEx produces the runtime
 * layout, with field initial values resolved through a process. createLayout only records whether
 * each field has an initializer. Both walk the image's fields in index order and add one
 * constructor whose arguments mirror those fields, each argument optional exactly when its field
 * is not required. The image's type is cast to both BslObjectType and IG5StructuralType, so it
 * must be both.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.utils.common.MutableBoolean;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;

import java.util.ArrayList;
import java.util.List;

public final class BslStructureUtils {

    static IStructureLayoutEx createLayoutEx(ObjectImage<?> image, IBslProcess process) {
        var type = (BslObjectType) image.getType();
        var builder = StructureLayoutEx.builder((IG5StructuralType) type);
        builder.setAnnotations(image.getAnnotations());
        for (int i = 0; i < image.getFieldsCount(); i++) {
            var fieldImg = image.getField(i);
            Object initValueFromImg = fieldImg.getInitValue();
            Term fieldNames = fieldImg.getName();
            if (fieldImg.isRequired()) {
                // A required field gets no initial value, and its constructor argument is
                // mandatory.
                builder.addField(fieldNames, fieldImg.getTypes(), fieldImg.isReadonly(), false, fieldImg.getAnnotations());
            } else {
                // a deeply immutable init value is computed only once, otherwise
                // it has to be recomputed each time
                MutableBoolean isDeeplyImmutable = new MutableBoolean(true);
                // The flag starts true and is read after this conversion to choose between storing
                // the converted value once or storing a supplier.
                var transformedValue = BslOperations.transformCompiledValueIntoRuntime(initValueFromImg, process, isDeeplyImmutable);
                if (isDeeplyImmutable.getValue()) {
                    builder.addFieldWithInitValue(fieldNames, fieldImg.getTypes(), fieldImg.isReadonly(), false, fieldImg.getAnnotations(), transformedValue);
                } else {
                    // The lambda captures the process passed to createLayoutEx and the raw
                    // compiled value. Each later evaluation therefore converts again with that
                    // process, not with the caller's.
                    builder.addField(fieldNames, fieldImg.getTypes(), fieldImg.isReadonly(), false, fieldImg.getAnnotations(), () -> {
                        return BslOperations.transformCompiledValueIntoRuntime(initValueFromImg, process);
                    });
                }
            }
        }
        // Constructor arguments follow field index order, so positional argument i lines up with
        // image.getField(i). The second createArg argument is true only for fields that are not
        // required.
        builder.addConstructor(services -> {
            List<IStructureLayoutEx.ConstructorArg> args = new ArrayList<>(image.getFieldsCount());
            for (int i = 0; i < image.getFieldsCount(); i++) {
                var fieldImg = image.getField(i);
                args.add(services.createArg(fieldImg.getName(), !fieldImg.isRequired()));
            }
            return args;
        }, image.getCtorAnnotations());
        return builder.build();
    }

    /**
     * Unlike createLayoutEx, no init value is converted and no process is needed.
     */
    static IStructureLayout createLayout(ObjectImage<?> image) {
        var type = (BslObjectType) image.getType();
        var builder = StructureLayout.builder((IG5StructuralType) type);
        builder.addAnnotations(image.getAnnotations());
        for (int i = 0; i < image.getFieldsCount(); i++) {
            var fieldImg = image.getField(i);
            Object initValueFromImg = fieldImg.getInitValue();
            Term fieldNames = fieldImg.getName();
            // The flag is true only when the field is optional and the image holds a non-null init
            // value. For example, an optional field with no initializer gets false.
            builder.addField(fieldNames, fieldImg.getTypes(), fieldImg.isReadonly(), false,
                !fieldImg.isRequired() && initValueFromImg != null, // Если у поля есть Типы и Инициализация, то это выражение
                fieldImg.getAnnotations()
            );
        }
        builder.addConstructor(services -> {
            List<IStructureLayout.ConstructorArg> args = new ArrayList<>(image.getFieldsCount());
            for (int i = 0; i < image.getFieldsCount(); i++) {
                var fieldImg = image.getField(i);
                args.add(services.createArg(fieldImg.getName(), !fieldImg.isRequired()));
            }
            return args;
        }, image.getCtorAnnotations());
        return builder.build();
    }
}
