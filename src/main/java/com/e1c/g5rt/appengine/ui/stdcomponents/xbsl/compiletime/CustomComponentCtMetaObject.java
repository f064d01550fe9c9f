/*
 * Describes to the xbsl compiler the custom component type: three properties, empty instance and
 * static method lists, and one constructor that takes named parameters. The constructor's
 * parameter list is the parameters of ComponentCtMetaObject's constructor followed by
 * VerticalIndent, HorizontalIndent and Content. Those three have the same type sets as the
 * properties of the same names. INSTANCE is the shared meta object, and the constructor descriptor
 * is built once in a static field that getMetaConstructors returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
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

import java.util.Collections;
import java.util.List;

/**
 * Compile time meta object of the custom component type.
 */
public final class CustomComponentCtMetaObject extends BslCtMetaObject {

    /**
     * Static fields initialize in declaration order, so this runs while BSLCTMETACONSTRUCTOR is
     * still null. The constructor reads only propertySet, methodSet and staticMethodSet, so it
     * never touches that field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new CustomComponentCtMetaObject();

    /**
     * Built once at class load from constructorParameters() and tagged with the named-parameters
     * annotation. Every call to getMetaConstructors shares this one descriptor.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            CustomComponentG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    CustomComponentCtMetaObject() {
        super(CustomComponentG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    /**
     * Each property pairs a bilingual term with the set of types it accepts. Both indents accept
     * an indent size or the Auto value, and Content accepts a component or Undefined. The returned
     * immutable list keeps the order in which the properties are added.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(new BslCtMetaProperty(CustomComponentG5Type.INSTANCE, Term.term("VerticalIndent", //$NON-NLS-1$
                "ОтступПоВертикали"), G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false)); //$NON-NLS-1$
        propertyList.add(new BslCtMetaProperty(CustomComponentG5Type.INSTANCE, Term.term("HorizontalIndent", //$NON-NLS-1$
                "ОтступПоГоризонтали"), G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false)); //$NON-NLS-1$
        propertyList.add(new BslCtMetaProperty(CustomComponentG5Type.INSTANCE, Term.term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));

        return propertyList.build();
    }
    
    /**
     * Nothing is added to the builder, so the result is an empty immutable list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }
    
    /**
     * Also left empty, so the type exposes no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }
    
    /**
     * The inherited component parameters come first, then the three own parameters in the same
     * order as propertySet, each with the DEF_SKIPPED default getter. If a type set here is
     * changed without changing the matching property, the constructor and the property will accept
     * different values.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter.param(Term.term("VerticalIndent", "ОтступПоВертикали"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("HorizontalIndent", "ОтступПоГоризонтали"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        
        return parameters.build();
    }
    
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // A singleton list, so the type has exactly one constructor shape.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
