/*
 * Describes to the compiler a custom table column type: one Content property, typed as a component
 * or Undefined, and a constructor whose parameters are those of the table column constructor
 * followed by Content. Static factory methods build each list once. The constructor passes the
 * property, method and static method lists to the base class. BSLCTMETACONSTRUCTOR wraps the
 * parameter list under the named-parameters annotation. Both method lists are empty.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CustomTableColumn meta object
 */
public final class CustomTableColumnCtMetaObject extends BslCtMetaObject {

    /**
     * Initialized before BSLCTMETACONSTRUCTOR in static order, so that field is still null while
     * this object is constructed; getMetaConstructors reads it only after class initialization
     * completes.
     */
    public static final ICompileTimeMetaObject INSTANCE = new CustomTableColumnCtMetaObject();

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        CustomTableColumnG5Type.INSTANCE,
        constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Constructor
     */
    CustomTableColumnCtMetaObject() {
        super(
            CustomTableColumnG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * get property set
     * @return property set
     */
    public static List<BslCtMetaProperty> propertySet() {

        // The list holds one entry, and its type set must stay in step with the Content
        // constructor parameter below, which repeats it.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(
            new BslCtMetaProperty(
                CustomTableColumnG5Type.INSTANCE,
                Term.term("Content", "Содержимое"),
                G5TypeSet.typeSet(
                    ComponentG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE
                ),
                false
            ));

        return propertyList.build();
    }

    /**
     * get method set
     * @return method set
     */
    public static List<BslCtMetaMethod> methodSet() {

        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        // Nothing is added, so build returns an empty immutable list.
        return methodList.build();
    }

    /**
     * get static method set
     * @return static method set
     */
    public static List<BslCtMetaMethod> staticMethodSet() {

        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * @return parameters for constructor
     */
    public static List<BslMetaParameter> constructorParameters() {

        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        // Inherited table column parameters come first, so Content is always the last parameter in
        // the list.
        parameters.addAll(getReparameterized());

        parameters.add(
            BslMetaParameter.param(
                Term.term("Content", "Содержимое"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    ComponentG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE
                )
            )
        );

        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    /**
     * Copies each TableColumnCtMetaObject constructor parameter, keeping its name and annotations
     * but replacing its type set with what G5Types.reparameterize returns for
     * CustomTableColumnG5Type and TableColumnG5Type. The default is wrapped in a lambda, so
     * getDefaultValue on the source parameter is called each time the default is requested, not
     * once here. The mutable ArrayList returned is copied into an immutable list by
     * constructorParameters.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();
        for (BslMetaParameter parameter : TableColumnCtMetaObject.constructorParameters()) {
            newParams.add(BslMetaParameter.param(parameter.getName(),
                    () -> parameter.getDefaultValue(),
                    G5Types.reparameterize(
                            CustomTableColumnG5Type.INSTANCE,
                            TableColumnG5Type.INSTANCE,
                            parameter.getTypes()),
                    parameter.getAnnotations()));
        }
        return newParams;
    }
}
