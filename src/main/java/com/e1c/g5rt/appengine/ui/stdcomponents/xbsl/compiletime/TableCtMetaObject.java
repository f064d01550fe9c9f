/*
 * Declares the compile-time description of the table type: typed display and column properties, no
 * instance or static methods, and one constructor. The constructor's parameters come from the list
 * component. getReparameterized copies each ListCtMetaObject constructor parameter, keeps its
 * name, default-value source and annotations, and passes its types through G5Types.reparameterize
 * with the table and list types. The table-specific parameters follow and mirror the properties in
 * order. That parameter list is wrapped once in a static BslCtMetaConstructor carrying the
 * named-params annotation, and getMetaConstructors returns it as the only constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableDisplayKindG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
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

public final class TableCtMetaObject extends BslCtMetaObject {
    /**
     * Static fields initialize in textual order, so BSLCTMETACONSTRUCTOR is still null while this
     * INSTANCE's constructor runs. The constructor must not read that field, and a read added
     * there would see null.
     */
    public static final ICompileTimeMetaObject INSTANCE = new TableCtMetaObject();
    /**
     * Built once from constructorParameters(), which in turn calls
     * ListCtMetaObject.constructorParameters. The constructor descriptor is tagged with
     * NamedParamsG5Annotation.NAMED_PARAMS_ANN.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        TableG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN
    );

    TableCtMetaObject() {
        // Passes the table type, the three member lists and an empty last list to BslCtMetaObject;
        // the constructor descriptor is supplied separately through getMetaConstructors.
        super(TableG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    // properties

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // DisplayKind accepts a table display kind or the Auto value.
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("DisplayKind",
                                "\u0412\u0438\u0434\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f"),
                        G5TypeSet.typeSet(
                                TableDisplayKindG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ), false));
        // MaxRowHeight accepts a number or Auto. No range is enforced here; only the type is
        // declared.
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("MaxRowHeight",
                                "\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f\u0412\u044b\u0441\u043e\u0442\u0430\u0421\u0442\u0440\u043e\u043a\u0438"),
                        G5TypeSet.typeSet(
                                NumberG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ), false));
        // Row commands use the general DisplayKindG5Type, not the table-specific display kind used
        // by DisplayKind above.
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("RowCommandsDisplayKind",
                                "\u0412\u0438\u0434\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f\u041a\u043e\u043c\u0430\u043d\u0434\u0421\u0442\u0440\u043e\u043a\u0438"),
                        G5TypeSet.typeSet(
                                DisplayKindG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ), false));
        // The count of row commands accepts a number or Auto, with no bound checked here.
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("RowCommandsDisplayCount",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0435\u043c\u043e\u0435\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e\u041a\u043e\u043c\u0430\u043d\u0434\u0421\u0442\u0440\u043e\u043a\u0438"),
                        G5TypeSet.typeSet(
                                NumberG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ), false));
        // DisplayHeader and DisplayRowNumbering both accept a boolean or Auto.
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("DisplayHeader",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u0428\u0430\u043f\u043a\u0443"),
                        G5TypeSet.typeSet(
                            BooleanG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                        ), false));
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("DisplayRowNumbering",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u041d\u0443\u043c\u0435\u0440\u0430\u0446\u0438\u044e\u0421\u0442\u0440\u043e\u043a"),
                        G5TypeSet.typeSet(
                                BooleanG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ), false));
        // Columns is an array of table columns. G5ParameterizedType.parameterized takes a base
        // type and a list holding one type set per type argument, so the outer call gives Array
        // with one argument and the inner call gives TableColumn with one argument. That argument
        // is the type variable chain SourceType then ItemDataType.
        propertyList.add(
                new BslCtMetaProperty(TableG5Type.INSTANCE,
                        Term.term("Columns", "\u041a\u043e\u043b\u043e\u043d\u043a\u0438"),
                        ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                        ArrayG5Type.INSTANCE,
                                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        TableColumnG5Type.INSTANCE,
                                                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                                                                G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"))})
                                                )
                                        )})
                                )
                        ), false));
        return propertyList.build();
    }

    // methods

    public static List<BslCtMetaMethod> methodSet() {
        // The table declares no instance methods, so this returns an empty immutable list.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    // static methods

    public static List<BslCtMetaMethod> staticMethodSet() {
        // No static methods either; an empty immutable list is returned.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    // constructor parameters

    public static List<BslMetaParameter> constructorParameters() {
        // The final order is the reparameterized list parameters first, then the seven table
        // parameters below, each with DEF_SKIPPED as its default getter.
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Adds the copied list parameters first, so any change to ListCtMetaObject's parameters
        // also changes this table constructor's leading parameters.
        parameters.addAll(getReparameterized());
        // The table parameters that follow use the same names and type sets as the properties in
        // propertySet, and appear in the same order.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("DisplayKind",
                                "\u0412\u0438\u0434\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                            TableDisplayKindG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("MaxRowHeight",
                                "\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f\u0412\u044b\u0441\u043e\u0442\u0430\u0421\u0442\u0440\u043e\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                            NumberG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("RowCommandsDisplayKind",
                                "\u0412\u0438\u0434\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f\u041a\u043e\u043c\u0430\u043d\u0434\u0421\u0442\u0440\u043e\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                            DisplayKindG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("RowCommandsDisplayCount",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0435\u043c\u043e\u0435\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e\u041a\u043e\u043c\u0430\u043d\u0434\u0421\u0442\u0440\u043e\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                NumberG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("DisplayHeader",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u0428\u0430\u043f\u043a\u0443"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                BooleanG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("DisplayRowNumbering",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u041d\u0443\u043c\u0435\u0440\u0430\u0446\u0438\u044e\u0421\u0442\u0440\u043e\u043a"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                BooleanG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        // Carries the same nested Array of TableColumn type, parameterized by the SourceType then
        // ItemDataType chain, as the Columns property.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Columns", "\u041a\u043e\u043b\u043e\u043d\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                        ArrayG5Type.INSTANCE,
                                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        TableColumnG5Type.INSTANCE,
                                                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                                                                G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"))})
                                                )
                                        )})
                                )
                        )
                )
        );

        // Returns the immutable combined list. The static constructor descriptor calls this method
        // once, when the class is initialized.
        return parameters.build();
    }

    //BslMeta methods
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Collections.singletonList gives an immutable one-element list, and every call hands out
        // the same shared constructor descriptor.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    //Utils
    private static List<BslMetaParameter> getReparameterized() {
        // Walks the list component's constructor parameters in order and builds a new parameter
        // for each one. An empty input produces an empty result.
        List<BslMetaParameter> newParams = new ArrayList<>();
        // Fetched fresh on each call, so this reflects ListCtMetaObject.constructorParameters at
        // the moment constructorParameters here runs.
        List<BslMetaParameter> oldParams = ListCtMetaObject.constructorParameters();
        for (BslMetaParameter parameter : oldParams) {
            // The name and annotations are copied as they are. The default is passed as the method
            // reference parameter::getDefaultValue, so the value is read from the original
            // parameter whenever the getter is called. Only the type set changes: it is passed
            // through G5Types.reparameterize with TableG5Type and ListG5Type.
            newParams.add(BslMetaParameter.param(
                parameter.getName(),
                parameter::getDefaultValue,
                G5Types.reparameterize(TableG5Type.INSTANCE, ListG5Type.INSTANCE, parameter.getTypes()),
                parameter.getAnnotations()
            ));
        }

        // Returns a mutable ArrayList, but the only caller copies it with addAll into an immutable
        // builder.
        return newParams;
    }
}
