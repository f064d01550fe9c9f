/*
 * Describes the AutomaticGroup type at compile time: eight properties, no methods and one
 * constructor that takes named parameters. constructorParameters starts from the parameters
 * GroupCtMetaObject declares. It then appends one parameter per property, using the same bilingual
 * term and type set, so every value exposed as a property can also be given in the constructor
 * call. Six of the eight entries accept Auto alongside a concrete type, Title accepts only String,
 * and Commands accepts Undefined instead of Auto. The property list and the parameter list are
 * written out separately, so they have to be edited together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

/**
 * Мета-объект времени компиляции для типа AutomaticGroup.
 */
public final class AutomaticGroupCtMetaObject extends BslCtMetaObject {

    /**
     * Created during class initialization, before BSLCTMETACONSTRUCTOR is assigned. The
     * constructor reaches only the static builders, and none of them reads that field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new AutomaticGroupCtMetaObject();

    /**
     * Carries the list from constructorParameters together with the NamedParams annotation. It is
     * built once, and every getMetaConstructors call returns this same descriptor.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR
            = new BslCtMetaConstructor(AutomaticGroupG5Type.INSTANCE, constructorParameters(),
                    NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    AutomaticGroupCtMetaObject() {
        super(AutomaticGroupG5Type.INSTANCE,
                propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Each Term pairs an English name with a Russian name. Title is the only property here
        // limited to a single type.
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("Title", "Заголовок"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        // A two-member type set lets the value be either the concrete setting or Auto; for
        // example, ContentVerticalAlign accepts a VerticalAlign value or Auto.
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали"),
                G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("Orientation", "Ориентация"),
                G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("VerticalIndent", "ОтступПоВертикали"),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("HorizontalIndent", "ОтступПоГоризонтали"),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("VerticalScroll", "ПрокруткаПоВертикали"),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("TitleFont", "ШрифтЗаголовка"),
                G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // Commands is a CommandInterfaceFragment specialized to Command elements, with Undefined
        // in place of Auto as its alternative.
        propertyList.add(new BslCtMetaProperty(AutomaticGroupG5Type.INSTANCE, Term.term("Commands", "Команды"),
                G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        // The builder is never filled, so this returns an empty immutable list; staticMethodSet
        // below does the same.
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Inherited group parameters are added first, so they keep their order ahead of the eight
        // AutomaticGroup-specific parameters appended after them.
        parameters.addAll(GroupCtMetaObject.constructorParameters());
        // Every appended parameter uses DEF_SKIPPED. Each one mirrors the property in propertySet
        // that has the same term and type set.
        parameters.add(BslMetaParameter.param(
                Term.term("Title", "Заголовок"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StringG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("Orientation", "Ориентация"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("VerticalIndent", "ОтступПоВертикали"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("HorizontalIndent", "ОтступПоГоризонтали"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("VerticalScroll", "ПрокруткаПоВертикали"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(
                Term.term("TitleFont", "ШрифтЗаголовка"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // This type set is built again here rather than shared with propertySet, so a change to
        // the Commands property type must be copied here as well.
        parameters.add(BslMetaParameter.param(
                Term.term("Commands", "Команды"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE)));
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Exactly one constructor is exposed: the shared descriptor built in the static field.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
