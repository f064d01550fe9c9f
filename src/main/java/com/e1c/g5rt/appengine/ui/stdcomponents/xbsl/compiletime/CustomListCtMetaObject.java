/*
 * Describes to the xbsl compiler the custom list type: properties RowComponentType and
 * RowsContainer, no methods, and one constructor that takes named parameters. The constructor
 * parameters are built from ListCtMetaObject's. getReparameterized copies each of them and passes
 * its types through G5Types.reparameterize with the custom list type and the base list type. The
 * two own parameters are then appended. RowComponentType is typed as a Type of custom list row
 * whose argument is made of type variable chains that start at SourceType.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.TypeG5Type;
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
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CustomListCtMetaObject extends BslCtMetaObject {

    /**
     * Assigned before BSLCTMETACONSTRUCTOR, so while the constructor runs that field is still null
     * and must not be used.
     */
    public static final ICompileTimeMetaObject INSTANCE = new CustomListCtMetaObject();

    /**
     * Calls constructorParameters() once at class load, which also walks ListCtMetaObject's
     * parameters.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            CustomListG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    CustomListCtMetaObject() {
        super(CustomListG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // The accepted set is built with ImmutableSet.of rather than G5TypeSet. It holds either
        // Undefined or Type parameterized by CustomListRow. CustomListRow's single argument set
        // holds two type variable chains: SourceType then ItemDataType, and SourceType then
        // NodesDataType. The constructor parameter of the same name repeats this structure, so the
        // two must be changed together.
        propertyList.add(new BslCtMetaProperty(CustomListG5Type.INSTANCE, Term.term("RowComponentType", "ТипКомпонентаСтроки"), //$NON-NLS-1$ //$NON-NLS-2$
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(TypeG5Type.INSTANCE,
                                Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CustomListRowG5Type.INSTANCE,
                                        Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))))),
                        UndefinedG5Type.INSTANCE),
                false));
        // The rows container accepts a group or the Auto value.
        propertyList.add(new BslCtMetaProperty(CustomListG5Type.INSTANCE, Term.term("RowsContainer", "КонтейнерСтрок"), //$NON-NLS-1$ //$NON-NLS-2$
                G5TypeSet.typeSet(GroupG5Type.INSTANCE, AutoG5Type.INSTANCE), false));

        return propertyList.build();
    }

    /**
     * No instance methods are registered, so the result is an empty immutable list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Likewise empty, so the type has no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * The order is fixed: the reparameterized list parameters come first, then RowComponentType
     * and RowsContainer, each with the DEF_SKIPPED default getter.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        parameters.addAll(getReparameterized());
        parameters.add(BslMetaParameter.param(Term.term("RowComponentType", "ТипКомпонентаСтроки"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(TypeG5Type.INSTANCE,
                                Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CustomListRowG5Type.INSTANCE,
                                        Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))))),
                        UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("RowsContainer", "КонтейнерСтрок"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(GroupG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // The type has exactly one constructor, built once in BSLCTMETACONSTRUCTOR.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    /**
     * Returns a new mutable list, which the caller copies into its immutable builder. Each
     * ListCtMetaObject constructor parameter keeps its name and annotations. Its type set is
     * passed to G5Types.reparameterize with CustomListG5Type and ListG5Type. An empty source list
     * gives an empty result.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();

        for (BslMetaParameter parameter : ListCtMetaObject.constructorParameters()) {
            // The default value is read through a lambda, so the source parameter's
            // getDefaultValue runs each time the copy's default is requested, not once during this
            // loop.
            newParams.add(BslMetaParameter.param(parameter.getName(),
                    () -> parameter.getDefaultValue(), G5Types.reparameterize(CustomListG5Type.INSTANCE,
                            ListG5Type.INSTANCE, parameter.getTypes()),
                    parameter.getAnnotations()));
        }

        return newParams;
    }
}
