/*
 * Describes the fixed group component type to the compiler: which properties it has, which
 * instance and static methods it has, and how it is constructed. The sixteen properties are built
 * in propertySet(), and both method lists are empty. There is one constructor, which takes named
 * parameters. Its parameter list starts with GroupCtMetaObject's constructor parameters, followed
 * by one parameter per property, in the same order and with the same type sets. INSTANCE is
 * declared before BSLCTMETACONSTRUCTOR, so the constructor metadata is not passed to super;
 * getMetaConstructors reads it from the static field each time it is called.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FixedGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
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
 * Описание метаданных времени компиляции для типа фиксированной группы: свойства, методы и параметры конструктора.
 * @see FixedGroupG5Type
 */
public final class FixedGroupCtMetaObject
    extends BslCtMetaObject
{

    /**
     * Единственный экземпляр данного класса.
     */
    public static final ICompileTimeMetaObject INSTANCE = new FixedGroupCtMetaObject();

    /**
     * Определение поведения конструктора типа
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(FixedGroupG5Type.INSTANCE, constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Package-private, so outside the package the shared INSTANCE is the way to reach this
     * metadata; code inside the package can still create more objects.
     */
    FixedGroupCtMetaObject()
    {
        // Each construction builds fresh property and method lists. The last argument is always an
        // empty list.
        super(FixedGroupG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    /**
     * Returns an immutable list of sixteen properties, and each call builds a new one. Each
     * property name is a Term pairing an English name with a Russian one. The type set after the
     * name lists every value type the property accepts. All sixteen entries pass false as the last
     * argument.
     */
    public static List<BslCtMetaProperty> propertySet()
    {
        // Собираем набор метаданных свойств в список
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Title is the only property whose type set holds a single type, string, so it cannot take
        // the Auto value.
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("Title", "Заголовок"),
            G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        // Each alignment property takes either a concrete alignment value or Auto. For example,
        // ContentVerticalAlign accepts a VerticalAlign value or the Auto value, and nothing else.
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали"),
            G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"),
            G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // The two item spacings and the two indents all share the same type set: IndentSize or
        // Auto.
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("VerticalItemsSpacing", "ИнтервалМеждуЭлементамиПоВертикали"),
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("HorizontalItemsSpacing", "ИнтервалМеждуЭлементамиПоГоризонтали"),
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("Orientation", "Ориентация"),
            G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("VerticalIndent", "ОтступПоВертикали"),
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("HorizontalIndent", "ОтступПоГоризонтали"),
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // The scroll, separator and border flags take a boolean or Auto, so each one has three
        // states: true, false or auto.
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("VerticalScroll", "ПрокруткаПоВертикали"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("HorizontalScroll", "ПрокруткаПоГоризонтали"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("UseSeparator", "ИспользоватьРазделитель"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // Both colour properties take a Color value or Auto.
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("BorderColor", "ЦветРамки"),
            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("BackgroundColor", "ЦветФона"),
            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("TitleFont", "ШрифтЗаголовка"),
            G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("Border", "Рамка"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // Commands differs from the others: it takes a command interface fragment specialized to
        // CommandG5Type elements, or Undefined. It has no Auto option.
        propertyList.add(new BslCtMetaProperty(FixedGroupG5Type.INSTANCE, Term.term("Commands", "Команды"),
            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), false));
        // Builder.build() returns an ImmutableList, so callers cannot add to or remove from the
        // returned properties.
        return propertyList.build();
    }

    /**
     * No instance methods are declared, so the builder is built empty and the result is an empty
     * immutable list.
     */
    public static List<BslCtMetaMethod> methodSet()
    {
        // Собираем набор метаданных методов в список
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Static methods are also empty, following the same builder pattern as methodSet().
     */
    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // Собираем набор метаданных методов в список
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Builds the parameter list of the single named-parameter constructor that
     * BSLCTMETACONSTRUCTOR wraps. Each parameter after the inherited ones matches a property of
     * the same name and has the same type set.
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        // Создаем список параметров конструктора
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // The inherited group parameters are added first, so they keep their positions. The
        // sixteen fixed-group parameters follow them.
        parameters.addAll(GroupCtMetaObject.constructorParameters());
        // Every added parameter uses DEF_SKIPPED as its default-value getter. Its type set is
        // copied from the property with the same name, here string only.
        parameters.add(BslMetaParameter.param(Term.term("Title", "Заголовок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(StringG5Type.INSTANCE)));
        // The alignment parameters accept an alignment value or Auto, as their properties do.
        parameters.add(BslMetaParameter.param(Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // The spacing and indent parameters accept IndentSize or Auto.
        parameters.add(BslMetaParameter.param(Term.term("VerticalItemsSpacing", "ИнтервалМеждуЭлементамиПоВертикали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("HorizontalItemsSpacing", "ИнтервалМеждуЭлементамиПоГоризонтали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Orientation", "Ориентация"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("VerticalIndent", "ОтступПоВертикали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("HorizontalIndent", "ОтступПоГоризонтали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // The boolean parameters accept true, false or Auto, matching their properties.
        parameters.add(BslMetaParameter.param(Term.term("VerticalScroll", "ПрокруткаПоВертикали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("HorizontalScroll", "ПрокруткаПоГоризонтали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("UseSeparator", "ИспользоватьРазделитель"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // The colour parameters accept a Color value or Auto.
        parameters.add(BslMetaParameter.param(Term.term("BorderColor", "ЦветРамки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("BackgroundColor", "ЦветФона"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("TitleFont", "ШрифтЗаголовка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Border", "Рамка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // The Commands parameter accepts a fragment specialized to commands, or Undefined, exactly
        // like the property's type set.
        parameters.add(BslMetaParameter.param(Term.term("Commands", "Команды"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE)));
        // The returned list is immutable and is read once, when the static BSLCTMETACONSTRUCTOR
        // field is initialized.
        return parameters.build();
    }

    /**
     * Returns the one constructor description in a single-element list, so the type has exactly
     * one constructor, and it uses named parameters.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // Collections.singletonList returns an immutable list. The field is read at call time, so
        // after class initialization the result always wraps the fully built constructor.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
