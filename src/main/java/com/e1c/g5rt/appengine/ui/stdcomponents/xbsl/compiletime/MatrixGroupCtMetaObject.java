/*
 * Describes the compile-time shape of a matrix group UI component: twelve typed properties, one
 * constructor with named parameters, and no instance or static methods. Each property list and
 * parameter list is built with a Guava builder into an immutable list. The class constructor
 * passes these lists to BslCtMetaObject together with MatrixGroupG5Type. getMetaConstructors
 * returns the one prebuilt constructor. The constructor parameters are the group component's
 * parameters followed by twelve entries that mirror the property list in the same order, so the
 * two lists have to be edited together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MatrixGroupAutoFillG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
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

import java.util.Collections;
import java.util.List;

/**
 * Final, with a package-private constructor, so callers outside the package use the shared
 * INSTANCE. Instances inside the package can still be created directly, and each one rebuilds its
 * own property and method lists.
 */
public final class MatrixGroupCtMetaObject extends BslCtMetaObject {

    /**
     * Java initialises static fields in source order, so INSTANCE is built before
     * BSLCTMETACONSTRUCTOR is assigned. Any code run from the constructor would see that field as
     * null, and only later calls to getMetaConstructors can rely on it.
     */
    public static final ICompileTimeMetaObject INSTANCE = new MatrixGroupCtMetaObject();

    /**
     * Built once during class initialisation and shared by every getMetaConstructors call. Its
     * parameter list comes from constructorParameters(), so it takes the group parameters plus the
     * matrix group ones. The named-params annotation is attached here rather than to each
     * parameter.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
            new BslCtMetaConstructor(
                    MatrixGroupG5Type.INSTANCE,
                    constructorParameters(),
                    NamedParamsG5Annotation.NAMED_PARAMS_ANN
            );

    /**
     * Calls propertySet, methodSet and staticMethodSet afresh, so each construction gets new
     * immutable lists. The final argument is always an empty list.
     */
    MatrixGroupCtMetaObject(){
        super(
            MatrixGroupG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList()
        );
    }

    /**
     * Each property is registered against MatrixGroupG5Type with a two-name Term, the set of value
     * types it accepts, and the same false flag on every entry. The types follow one pattern: a
     * value type paired with AutoG5Type, so for example ContentVerticalAlign accepts either a
     * VerticalAlignG5Type value or Auto. The exceptions are the two auto description properties,
     * which take only their column or row type, and Columns and Rows, which take arrays. The order
     * of additions is kept in the returned list.
     */
    public static List<BslCtMetaProperty> propertySet() {
        // The builder's build() gives an immutable list, so callers cannot add or remove
        // properties afterwards. Guava's builder also rejects a null element with a
        // NullPointerException.
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // The first argument of Term.term is the English name; the second, escaped string is the
        // alternate name for the same property and is kept exactly as written.
        propertyList.add(
            new BslCtMetaProperty(
                MatrixGroupG5Type.INSTANCE,
                Term.term("ContentVerticalAlign",
                        "\u0412\u044b\u0440\u0430\u0432\u043d\u0438\u0432\u0430\u043d\u0438\u0435\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0433\u043e\u041f\u043e\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438"),
                G5TypeSet.typeSet(
                        VerticalAlignG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                ),
                false
            )
        );
        propertyList.add(
            new BslCtMetaProperty(
                MatrixGroupG5Type.INSTANCE,
                Term.term("ContentHorizontalAlign",
                        "\u0412\u044b\u0440\u0430\u0432\u043d\u0438\u0432\u0430\u043d\u0438\u0435\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0433\u043e\u041f\u043e\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438"),
                G5TypeSet.typeSet(
                        HorizontalAlignG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                ),
                false
            )
        );
        // The two spacing properties use IndentSizeG5Type, the same value type as the two indent
        // properties further down, each paired with Auto.
        propertyList.add(
            new BslCtMetaProperty(
                MatrixGroupG5Type.INSTANCE,
                Term.term("VerticalItemsSpacing",
                        "\u0418\u043d\u0442\u0435\u0440\u0432\u0430\u043b\u041c\u0435\u0436\u0434\u0443\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u043c\u0438\u041f\u043e\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438"),
                G5TypeSet.typeSet(
                        IndentSizeG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                ),
                false
            )
        );
        propertyList.add(
            new BslCtMetaProperty(
                MatrixGroupG5Type.INSTANCE,
                Term.term("HorizontalItemsSpacing",
                        "\u0418\u043d\u0442\u0435\u0440\u0432\u0430\u043b\u041c\u0435\u0436\u0434\u0443\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u043c\u0438\u041f\u043e\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438"),
                G5TypeSet.typeSet(
                        IndentSizeG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                ),
                false
            )
        );
        // Unlike the alignment and spacing entries, AutoFill has its own dedicated value type,
        // still with Auto allowed as the alternative.
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("AutoFill",
                                "\u0410\u0432\u0442\u043e\u0417\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435"),
                        G5TypeSet.typeSet(
                                MatrixGroupAutoFillG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ),
                        false
                )
        );
        // Only MatrixGroupColumnG5Type is in this type set, so unlike most properties here Auto is
        // not accepted for AutoColumnsDescription.
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("AutoColumnsDescription",
                                "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445\u041a\u043e\u043b\u043e\u043d\u043e\u043a"),
                        G5TypeSet.typeSet(
                                MatrixGroupColumnG5Type.INSTANCE
                        ),
                        false
                )
        );
        // Mirrors AutoColumnsDescription for rows: a single MatrixGroupRowG5Type value with no
        // Auto alternative.
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("AutoRowsDescription",
                                "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445\u0421\u0442\u0440\u043e\u043a"),
                        G5TypeSet.typeSet(
                                MatrixGroupRowG5Type.INSTANCE
                        ),
                        false
                )
        );
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("VerticalIndent",
                                "\u041e\u0442\u0441\u0442\u0443\u043f\u041f\u043e\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438"),
                        G5TypeSet.typeSet(
                                IndentSizeG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ),
                        false
                )
        );
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("HorizontalIndent",
                                "\u041e\u0442\u0441\u0442\u0443\u043f\u041f\u043e\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438"),
                        G5TypeSet.typeSet(
                                IndentSizeG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ),
                        false
                )
        );
        // BackgroundColor takes its colour type from the decoration package and, like most
        // properties, also admits Auto.
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("BackgroundColor", "\u0426\u0432\u0435\u0442\u0424\u043e\u043d\u0430"),
                        G5TypeSet.typeSet(
                                ColorG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ),
                        false
                )
        );
        // The value type is ArrayG5Type specialised with a type set of one element type, giving an
        // array of matrix group columns rather than a single column. Auto is not offered.
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("Columns", "\u041a\u043e\u043b\u043e\u043d\u043a\u0438"),
                        G5TypeSet.typeSet(
                                ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MatrixGroupColumnG5Type.INSTANCE))
                        ),
                        false
                )
        );
        // Same construction as Columns, specialised to MatrixGroupRowG5Type, so the value is an
        // array of rows.
        propertyList.add(
                new BslCtMetaProperty(
                        MatrixGroupG5Type.INSTANCE,
                        Term.term("Rows", "\u0421\u0442\u0440\u043e\u043a\u0438"),
                        G5TypeSet.typeSet(
                                ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MatrixGroupRowG5Type.INSTANCE))
                        ),
                        false
                )
        );
        // Twelve properties in all. The builder preserves insertion order and does not remove
        // duplicate names.
        return propertyList.build();
    }

    /**
     * No instance methods are declared. The list comes from an empty builder, so it is immutable
     * and non-null.
     */
    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Empty for the same reason as methodSet. Keeping both as builders means adding a method is a
     * single add call before build().
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Called once, from the BSLCTMETACONSTRUCTOR initialiser. It also works at any later time,
     * because it reads only the static INSTANCE type singletons and the group parameter list. If
     * the group list has N entries, the result has N + 12. Every matrix group parameter uses
     * DEF_SKIPPED as its default-value getter, and each type set matches the property with the
     * same name in propertySet.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        // The group parameters are copied in first, so they precede every matrix group parameter
        // in the list. Any change to GroupCtMetaObject.constructorParameters therefore changes
        // this constructor's parameter list as well.
        parameters.addAll(GroupCtMetaObject.constructorParameters());
        // The Term here must use the same two names as the ContentVerticalAlign property so that
        // the parameter and the property line up. Each entry below follows the same three-part
        // form: Term, default-value getter, accepted types.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("ContentVerticalAlign",
                                "\u0412\u044b\u0440\u0430\u0432\u043d\u0438\u0432\u0430\u043d\u0438\u0435\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0433\u043e\u041f\u043e\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                VerticalAlignG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("ContentHorizontalAlign",
                                "\u0412\u044b\u0440\u0430\u0432\u043d\u0438\u0432\u0430\u043d\u0438\u0435\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0433\u043e\u041f\u043e\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                HorizontalAlignG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("VerticalItemsSpacing",
                                "\u0418\u043d\u0442\u0435\u0440\u0432\u0430\u043b\u041c\u0435\u0436\u0434\u0443\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u043c\u0438\u041f\u043e\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                IndentSizeG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("HorizontalItemsSpacing",
                                "\u0418\u043d\u0442\u0435\u0440\u0432\u0430\u043b\u041c\u0435\u0436\u0434\u0443\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u043c\u0438\u041f\u043e\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                IndentSizeG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("AutoFill",
                                "\u0410\u0432\u0442\u043e\u0417\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                MatrixGroupAutoFillG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        // Like the matching property, this parameter accepts only MatrixGroupColumnG5Type, so Auto
        // is not a valid argument.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("AutoColumnsDescription",
                                "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445\u041a\u043e\u043b\u043e\u043d\u043e\u043a"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                MatrixGroupColumnG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("AutoRowsDescription",
                                "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445\u0421\u0442\u0440\u043e\u043a"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                MatrixGroupRowG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("VerticalIndent",
                                "\u041e\u0442\u0441\u0442\u0443\u043f\u041f\u043e\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                IndentSizeG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("HorizontalIndent",
                                "\u041e\u0442\u0441\u0442\u0443\u043f\u041f\u043e\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                IndentSizeG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("BackgroundColor", "\u0426\u0432\u0435\u0442\u0424\u043e\u043d\u0430"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                ColorG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        // The array type is built again here rather than reused from propertySet, so the
        // specialise call runs once for the property and once for the parameter.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Columns", "\u041a\u043e\u043b\u043e\u043d\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MatrixGroupColumnG5Type.INSTANCE))
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Rows", "\u0421\u0442\u0440\u043e\u043a\u0438"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MatrixGroupRowG5Type.INSTANCE))
                        )
                )
        );
        // The result is immutable and keeps group parameters first, then the twelve matrix group
        // parameters in property order.
        return parameters.build();
    }

    /**
     * Overrides the base class to expose the single prebuilt constructor.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Collections.singletonList wraps the same BSLCTMETACONSTRUCTOR object on every call. The
        // returned list is immutable and always has exactly one element.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
