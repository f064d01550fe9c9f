/*
 * Declares the compile-time description of the table column type: a list of typed properties, no
 * instance or static methods, and a separate list of constructor parameters. The constructor
 * passes the column type and the results of propertySet, methodSet and staticMethodSet to
 * BslCtMetaObject, with an empty list as the last argument. constructorParameters is not used by
 * this class's constructor. It starts with the component parameters from ComponentCtMetaObject and
 * then repeats each column property as a parameter, with the same name and type set, in the same
 * order. Properties and parameters are declared separately, so changing a property's types means
 * changing the matching parameter by hand.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;

public final class TableColumnCtMetaObject extends BslCtMetaObject {
    /**
     * Built eagerly during class initialization, so the three list builders run exactly once, when
     * this class is first loaded.
     */
    public static final ICompileTimeMetaObject INSTANCE = new TableColumnCtMetaObject();

    /**
     * Package-private, so code outside this package reaches the shared INSTANCE rather than
     * building new descriptors.
     */
    TableColumnCtMetaObject() {
        super(TableColumnG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    // properties

    public static List<BslCtMetaProperty> propertySet() {
        // ImmutableList.Builder keeps insertion order and rejects null elements, so the property
        // order is the order of the add calls below.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Each Term pairs the English name with a second name written as an escaped string; the
        // Title property takes only a string.
        propertyList.add(
            new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                    Term.term("Title", "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a"),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        propertyList.add(
                new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                        Term.term("ValueField", "\u041f\u043e\u043b\u0435\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u044f"),
                        G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        propertyList.add(
                new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                        Term.term("Importance", "\u0412\u0430\u0436\u043d\u043e\u0441\u0442\u044c"),
                        G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE), false));
        // AllowShrink accepts a two-member type set, so either a boolean or the Auto value passes
        // type checking.
        propertyList.add(
                new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                        Term.term("AllowShrink",
                                "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c\u0421\u0436\u0430\u0442\u0438\u0435"),
                        G5TypeSet.typeSet(
                            BooleanG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                        ), false));
        propertyList.add(
                new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                        Term.term("DisableSorting",
                                "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0421\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u043a\u0443"),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false));

        // RowData is the only property here built with true as the last argument. Its type is the
        // type variable DataType, wrapped directly in an ImmutableSet instead of going through
        // G5TypeSet.typeSet.
        propertyList.add(
                new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                        Term.term("RowData", "\u0414\u0430\u043d\u043d\u044b\u0435\u0421\u0442\u0440\u043e\u043a\u0438"),
                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), true));

        propertyList.add(
                new BslCtMetaProperty(TableColumnG5Type.INSTANCE,
                        Term.term("DisplayTitleInCard",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u0412\u041a\u0430\u0440\u0442\u043e\u0447\u043a\u0435"),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false));
        // EditingSettings accepts either of two editing-settings types, or Undefined when no
        // settings are given.
        propertyList.add(
                new BslCtMetaProperty(
                        TableColumnG5Type.INSTANCE,
                        Term.term("EditingSettings",
                                "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"),
                        G5TypeSet.typeSet(
                                EditEditingSettingsG5Type.INSTANCE,
                                SwitcherEditingSettingsG5Type.INSTANCE,
                                UndefinedG5Type.INSTANCE
                        ), false));
        return propertyList.build();
    }

    // methods

    public static List<BslCtMetaMethod> methodSet() {
        // No instance methods are declared, so the empty builder yields an empty immutable list;
        // each call builds a new one.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    // static methods

    public static List<BslCtMetaMethod> staticMethodSet() {
        // Static methods are likewise empty; the same empty-builder pattern returns an empty
        // immutable list.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    // constructor parameters

    public static List<BslMetaParameter> constructorParameters() {
        // The result is the component parameters followed by eight column parameters. For example,
        // if the component contributes N parameters, Title sits at index N and EditingSettings at
        // index N+7.
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Adds the inherited component parameters first, so every column parameter comes after
        // them in the list.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Every column parameter uses DEF_SKIPPED as its default-value getter and reuses the term
        // and type set of the property with the same name.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Title", "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE)
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("ValueField", "\u041f\u043e\u043b\u0435\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u044f"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE)
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Importance", "\u0412\u0430\u0436\u043d\u043e\u0441\u0442\u044c"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE)
                )
        );
        // Same two-member boolean-or-Auto type set as the AllowShrink property.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("AllowShrink",
                                "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c\u0421\u0436\u0430\u0442\u0438\u0435"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                BooleanG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("DisableSorting",
                                "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0421\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u043a\u0443"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
                )
        );
        // Typed by the same DataType type variable as the RowData property, passed as a plain
        // ImmutableSet.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("RowData", "\u0414\u0430\u043d\u043d\u044b\u0435\u0421\u0442\u0440\u043e\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("DisplayTitleInCard",
                                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u0412\u041a\u0430\u0440\u0442\u043e\u0447\u043a\u0435"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
                )
        );
        // Same three-member type set as the EditingSettings property, Undefined included.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("EditingSettings",
                                "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                EditEditingSettingsG5Type.INSTANCE,
                                SwitcherEditingSettingsG5Type.INSTANCE,
                                UndefinedG5Type.INSTANCE
                        )
                )
        );

        // Builds the immutable parameter list in the order described above.
        return parameters.build();
    }

}
