/*
 * Describes, for compile-time checking, what scripts can use on the PDF view component: the Data
 * and FileName properties, no methods, and one named-parameter constructor. The constructor hands
 * the property and method lists to BslCtMetaObject. constructorParameters adds parameters that
 * mirror the two properties after the generic component parameters from ComponentCtMetaObject.
 * INSTANCE is the one shared descriptor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.StringG5Type;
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

public final class PdfViewCtMetaObject
    extends
        BslCtMetaObject
{

    public static final ICompileTimeMetaObject INSTANCE = new PdfViewCtMetaObject();

    /**
     * Created after INSTANCE, following the order of the static declarations, and returned as the
     * only element of getMetaConstructors.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(
            PdfViewG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Package-private, so code outside this package obtains the descriptor through INSTANCE.
     */
    PdfViewCtMetaObject() {
        super(
            PdfViewG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * Data accepts a binary object reference or Undefined, and FileName accepts a string or Auto;
     * the entries keep this order in the immutable result.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
            new BslCtMetaProperty(
                PdfViewG5Type.INSTANCE,
                Term.term("Data", "Данные"), //$NON-NLS-1$
                G5TypeSet.typeSet(
                    BinaryObjectReferenceG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE),
                false));

        propertyList.add(
            new BslCtMetaProperty(
                PdfViewG5Type.INSTANCE,
                Term.term("FileName", "ИмяФайла"), //$NON-NLS-1$
                G5TypeSet.typeSet(
                    StringG5Type.INSTANCE,
                    AutoG5Type.INSTANCE),
                false));

        return propertyList.build();
    }

    /**
     * The PDF view declares no instance methods, so an empty list is returned.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * The PDF view declares no static methods; the list is empty.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * The generic component parameters come first, then Data and FileName with the same type sets
     * as their properties and DEF_SKIPPED defaults; changing a property's type means changing its
     * parameter too.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter
            .param(
                Term.term("Data", "Данные"), //$NON-NLS-1$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    BinaryObjectReferenceG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(
                Term.term("FileName", "ИмяФайла"), //$NON-NLS-1$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    StringG5Type.INSTANCE,
                    AutoG5Type.INSTANCE)));
        return parameters.build();
    }

    /**
     * Always returns a one-element list, so the PDF view has exactly one constructor form.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
