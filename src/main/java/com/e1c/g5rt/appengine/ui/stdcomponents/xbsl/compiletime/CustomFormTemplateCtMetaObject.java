/*
 * Describes to the xbsl compiler the custom form template type: one Content property, no methods,
 * and one constructor that takes named parameters. The constructor's parameters are those of
 * FormTemplateCtMetaObject with Content appended last. INSTANCE is the shared meta object, and the
 * constructor descriptor is kept in a static field that getMetaConstructors returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateG5Type;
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
 * Compile time meta object of the custom form template type.
 */
public final class CustomFormTemplateCtMetaObject extends BslCtMetaObject {

    /**
     * Created before BSLCTMETACONSTRUCTOR is assigned, so nothing reached from the constructor may
     * read that field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new CustomFormTemplateCtMetaObject();

    /**
     * Built once from constructorParameters() and tagged with the named-parameters annotation.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            CustomFormTemplateG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    CustomFormTemplateCtMetaObject() {
        super(CustomFormTemplateG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Content accepts a component or Undefined. This must stay equal to the type set of the
        // Content constructor parameter.
        propertyList.add(new BslCtMetaProperty(CustomFormTemplateG5Type.INSTANCE, Term.term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));

        return propertyList.build();
    }
    
    /**
     * Empty immutable list, because the builder receives nothing. The same holds for
     * staticMethodSet.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }
    
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }
    
    /**
     * FormTemplateCtMetaObject's parameters are added unchanged and in their own order. Content
     * goes last with the DEF_SKIPPED default getter.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        parameters.addAll(FormTemplateCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        
        return parameters.build();
    }
    
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // One constructor shape, shared by every call.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
