/*
 * Declares the compile-time metadata of the file-choice type FilesChoiceG5Type: six properties, no
 * instance or static methods, and one constructor annotated for named parameters. The
 * constructor's parameter list begins with what ComponentCtMetaObject.constructorParameters
 * returns, then appends five parameters. These repeat the names and type sets of every property
 * except ChosenFiles. When changing a property that has a matching parameter, update both places.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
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

public final class FilesChoiceCtMetaObject
    extends BslCtMetaObject {

    /**
     * Assigned before BSLCTMETACONSTRUCTOR, so nothing on the constructor path may read that
     * field, because it is still null then.
     */
    public static final ICompileTimeMetaObject INSTANCE = new FilesChoiceCtMetaObject();

    /**
     * Built once at class initialization. Changes to constructorParameters only take effect here.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(
            FilesChoiceG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    FilesChoiceCtMetaObject() {
        super(FilesChoiceG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * Properties are exposed in insertion order through the immutable builder.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Description and Filter each accept a String or Auto. DisplayIcon and MultiChoice below
        // accept a Boolean or Auto.
        propertyList.add(new BslCtMetaProperty(
            FilesChoiceG5Type.INSTANCE,
            Term.term("Description", "Описание"),
            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            FilesChoiceG5Type.INSTANCE,
            Term.term("Filter", "Фильтр"),
            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            FilesChoiceG5Type.INSTANCE,
            Term.term("DisplayIcon", "ОтображатьИконку"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            FilesChoiceG5Type.INSTANCE,
            Term.term("MultiChoice", "МножественныйВыбор"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        // A readable array of ChosenFile values. This is the only property here that passes true
        // as the final flag, and it is the only one with no matching constructor parameter.
        propertyList.add(new BslCtMetaProperty(
            FilesChoiceG5Type.INSTANCE,
            Term.term("ChosenFiles", "ВыбранныеФайлы"),
            G5TypeSet.typeSet(
                ReadableArrayG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(ChosenFileG5Type.INSTANCE)
                )
            ),
            true
        ));
        // The first argument is the unspecialized FilesChoice type. The change event is
        // specialized to the same readable array of ChosenFile used by ChosenFiles, and the last
        // entry is Void.
        propertyList.add(new BslCtMetaProperty(
            FilesChoiceG5Type.INSTANCE,
            Term.term("OnChange", "ПриИзменении"),
            G5TypeSet.typeSet(
                FuncG5Type.func(Arrays.asList(
                    G5TypeSet.typeSet(FilesChoiceG5Type.INSTANCE),
                    G5TypeSet.typeSet(
                        OnChangeEventG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(
                                ReadableArrayG5Type.INSTANCE.specialize(
                                    G5TypeSet.typeSet(ChosenFileG5Type.INSTANCE))
                            )
                        )
                    ),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))
                )
            ),
            false
        ));
        return propertyList.build();
    }

    /**
     * Built with an immutable builder that receives nothing, so the result is an empty list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Also empty, so the type exposes no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Inherited component parameters come first, then the five own parameters in a fixed order. A
     * positional caller therefore sees the shared parameters before Description.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Every own parameter uses DEF_SKIPPED as its default-value getter. Each parameter's type
        // set matches the property of the same name.
        parameters.add(
            BslMetaParameter.param(
                Term.term("Description", "Описание"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(
            BslMetaParameter.param(
                Term.term("Filter", "Фильтр"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(
            BslMetaParameter.param(
                Term.term("DisplayIcon", "ОтображатьИконку"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(
            BslMetaParameter.param(
                Term.term("MultiChoice", "МножественныйВыбор"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // Repeats the OnChange property's function type exactly, so the two must be kept
        // identical.
        parameters.add(
            BslMetaParameter.param(
                Term.term("OnChange", "ПриИзменении"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    FuncG5Type.func(Arrays.asList(
                        G5TypeSet.typeSet(FilesChoiceG5Type.INSTANCE),
                        G5TypeSet.typeSet(
                            OnChangeEventG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(
                                    ReadableArrayG5Type.INSTANCE.specialize(
                                        G5TypeSet.typeSet(ChosenFileG5Type.INSTANCE))))),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE))
                    )
                )));
        return parameters.build();
    }

    /**
     * Returns a one-element list holding the shared, named-params constructor.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
