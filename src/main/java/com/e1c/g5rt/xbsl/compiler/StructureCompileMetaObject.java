/*
 * Builds the compile-time meta-object of a structural type from its layout spec, entirely inside
 * the constructor. Members are added in a fixed order: properties, then constructors, then
 * ToString, then any extra methods passed in. Field properties come from the overridable
 * createFieldProperty.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The compile-time meta-object of a structural type, read from its layout: a property for each
 * field that is not a system one, a constructor for each constructor of the layout, and ToString.
 * Subclasses may replace the property of a field.
 */
public class StructureCompileMetaObject extends BslCtMetaObject {

    public StructureCompileMetaObject(G5TypeSpec type, IStructureLayoutSpec layout) {
        this(type, layout, Collections.emptyList());
    }

    /**
     * methods are added after ToString.
     */
    public StructureCompileMetaObject(G5TypeSpec type, IStructureLayoutSpec layout,
            List<? extends ITypeCtMetaMethod> methods) {
        super(type);
        for (IStructureLayoutSpec.Field field : layout.fields()) {
            // System fields are skipped here and again as constructor arguments below, so a script
            // neither sees them as properties nor passes them.
            if (!field.isSystem()) {
                addProperty(createFieldProperty(type, field));
            }
        }
        for (IStructureLayoutSpec.Constructor constructor : layout.constructors()) {
            List<BslMetaParameter> params = new ArrayList<>();
            for (IStructureLayoutSpec.ConstructorArg arg : constructor.args()) {
                // A system field's argument is dropped, so the script constructor can have fewer
                // parameters than the layout constructor; for example, arguments (system, a, b)
                // give parameters (a, b).
                if (arg.field().isSystem()) {
                    continue;
                }
                // An argument that falls back to the field's initial value may be left out of the
                // call, as the layout's model has it; a field without one then stays unset (an entity
                // record's keys, which its other fields give).
                params.add(BslMetaParameter.param(arg.field().names(),
                        arg.useFieldInitAsDefaultValue()
                                ? BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                                : null,
                        arg.field().types(), arg.getAnnotations()));
            }
            addConstructor(new BslCtMetaConstructor(type, params, constructor.getAnnotations()));
        }
        // ToString is the Object meta-method overridden for this type, and it is added before the
        // extra methods.
        addMethod(BslMetaHelpers.override(type, ObjectCtMetaObject.TOSTRING_METH));
        for (ITypeCtMetaMethod method : methods) {
            addMethod(method);
        }
    }

    /**
     * Called from the constructor for each non-system field, so an override runs before the
     * subclass's own fields are set and must not depend on them. By default the property takes the
     * field's names, types and read-only flag.
     */
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec type, IStructureLayoutSpec.Field field) {
        return new BslCtMetaProperty(type, field.names(), field.types(), field.isReadOnly());
    }
}
