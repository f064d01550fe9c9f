/*
 * Describes the BlockSchema type at compile time: three properties, no methods and one constructor
 * that takes named parameters. constructorParameters takes ComponentCtMetaObject's parameters and
 * appends LayoutUrl, Image and OnElementClick, each with the same term and type set as the
 * matching property. Both binary-reference entries also accept Undefined, and the click handler is
 * typed as a function value. INSTANCE is initialised before the constructor descriptor, so the
 * construction path must not read BSLCTMETACONSTRUCTOR.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Мета-объект времени компиляции для типа BlockSchema.
 */
public final class BlockSchemaCtMetaObject extends BslCtMetaObject {

    /**
     * Created during class initialization, before BSLCTMETACONSTRUCTOR exists. The constructor
     * calls only the static builders, which do not read that field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new BlockSchemaCtMetaObject();

    /**
     * Built once, after INSTANCE, from constructorParameters and the NamedParams annotation.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR
            = new BslCtMetaConstructor(BlockSchemaG5Type.INSTANCE, constructorParameters(),
                    NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    BlockSchemaCtMetaObject() {
        super(BlockSchemaG5Type.INSTANCE,
                propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // LayoutUrl and Image take the same type set: a BinaryObjectReference or Undefined.
        propertyList.add(new BslCtMetaProperty(BlockSchemaG5Type.INSTANCE, Term.term("LayoutUrl", "АдресМакета"),
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(BlockSchemaG5Type.INSTANCE, Term.term("Image", "Изображение"),
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
        // The OnElementClick type is a function type built from three type sets, in this order:
        // the BlockSchema itself, an EventWithData specialized to String, and Void.
        propertyList.add(new BslCtMetaProperty(BlockSchemaG5Type.INSTANCE, Term.term("OnElementClick", "ПриНажатииЭлемента"),
                G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                        G5TypeSet.typeSet(BlockSchemaG5Type.INSTANCE),
                        G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(StringG5Type.INSTANCE))),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                ))), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Component parameters come first, and the three BlockSchema parameters are appended after
        // them in the same order as the properties.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter.param(
                Term.term("LayoutUrl", "АдресМакета"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("Image", "Изображение"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        // The function type is written out again rather than shared with propertySet. Both copies
        // must stay identical for this parameter to match the OnElementClick property.
        parameters.add(BslMetaParameter.param(
                Term.term("OnElementClick", "ПриНажатииЭлемента"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                        G5TypeSet.typeSet(BlockSchemaG5Type.INSTANCE),
                        G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(StringG5Type.INSTANCE))),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                )))));
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Exactly one constructor is exposed, and it is the same descriptor on every call.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
