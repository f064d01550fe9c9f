/*
 * Declares how the compiler sees the collapsible component type: seven typed properties, no
 * instance or static methods, and one constructor. The static list builders produce immutable
 * lists, and the package-private constructor hands three of them to the base class. The
 * constructor's parameter list is built once into a static field and is returned by
 * getMetaConstructors. That list starts with the parameters of ComponentCtMetaObject and then
 * repeats each property with the same bilingual term and type set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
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
 * Compile time meta object {@link CollapsibleComponentG5Type}
 */
public final class CollapsibleComponentCtMetaObject extends BslCtMetaObject
{
    /**
     * Default instance of compile type meta object {@link CollapsibleComponentG5Type}
     */
    public static final ICompileTimeMetaObject INSTANCE = new CollapsibleComponentCtMetaObject();

    /**
     * Built once at class initialization and tagged with the named-parameters annotation. It is
     * declared after INSTANCE, but the constructor never reads it, so it being null while INSTANCE
     * is created does no harm. If the constructor ever read it, it would see null.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        CollapsibleComponentG5Type.INSTANCE,
        constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Package-private, so code outside the package reaches this meta object only through INSTANCE.
     * Each call to the static set methods builds a new list for the base class.
     */
    CollapsibleComponentCtMetaObject()
    {
        super(CollapsibleComponentG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * Property set of type {@link CollapsibleComponentG5Type}
     *
     * @return Value of property set
     */
    public static List<BslCtMetaProperty> propertySet()
    {
        // Each property is registered on CollapsibleComponentG5Type under an English and a Russian
        // term. The order of the add calls is the order of the returned list.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("Title", "Заголовок"),
            typeSet(StringG5Type.INSTANCE),
            false));
        // Both indent properties accept either an indent size or the auto value, and nothing else.
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("VerticalIndent", "ОтступПоВертикали"),
            typeSet(
                IndentSizeG5Type.INSTANCE,
                AutoG5Type.INSTANCE),
            false));
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("HorizontalIndent", "ОтступПоГоризонтали"),
            typeSet(
                IndentSizeG5Type.INSTANCE,
                AutoG5Type.INSTANCE),
            false));
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("Subtitle", "Подзаголовок"),
            typeSet(StringG5Type.INSTANCE),
            false));
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("Collapsed", "Свернут"),
            typeSet(BooleanG5Type.INSTANCE),
            false));
        // Commands accepts a single command, a command interface group specialized to commands, or
        // Undefined.
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("Commands", "Команды"),
            typeSet(
                CommandG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE.specialize(typeSet(CommandG5Type.INSTANCE)),
                UndefinedG5Type.INSTANCE),
            false));
        // Content holds any component, or Undefined when none is set.
        propertyList.add(new BslCtMetaProperty(CollapsibleComponentG5Type.INSTANCE,
            term("Content", "Содержимое"),
            typeSet(
                ComponentG5Type.INSTANCE,
                UndefinedG5Type.INSTANCE),
            false));
        // The built list is immutable, so callers cannot add properties after construction.
        return propertyList.build();
    }

    /**
     * Method set of type {@link CollapsibleComponentG5Type}
     *
     * @return Value of method set
     */
    public static List<BslCtMetaMethod> methodSet()
    {
        // Nothing is added, so this yields an empty immutable list and the type has no instance
        // methods.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
        return methodList.build();
    }

    /**
     * Static method set of type {@link CollapsibleComponentG5Type}
     *
     * @return Value of static method set
     */
    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // Likewise empty: the type declares no static methods.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
        return methodList.build();
    }

    /**
     * Constructor parameter set of type {@link CollapsibleComponentG5Type}
     *
     * @return Value of constructor parameter set
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<BslMetaParameter>();
        // The inherited component parameters come first, followed by the seven own parameters. A
        // name that repeats a parent parameter would not be filtered out here.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Each own parameter uses DEF_SKIPPED and the same term and type set as its matching
        // property. Changing a property's types therefore needs the same change in this list.
        parameters.add(param(term("Title", "Заголовок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, typeSet(StringG5Type.INSTANCE)));
        parameters.add(param(term("VerticalIndent", "ОтступПоВертикали"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            typeSet(
                IndentSizeG5Type.INSTANCE,
                AutoG5Type.INSTANCE)));
        parameters.add(param(term("HorizontalIndent", "ОтступПоГоризонтали"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            typeSet(
                IndentSizeG5Type.INSTANCE,
                AutoG5Type.INSTANCE)));
        parameters.add(param(term("Subtitle", "Подзаголовок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, typeSet(StringG5Type.INSTANCE)));
        parameters.add(param(term("Collapsed", "Свернут"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, typeSet(BooleanG5Type.INSTANCE)));
        parameters.add(param(term("Commands", "Команды"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            typeSet(
                CommandG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE.specialize(typeSet(CommandG5Type.INSTANCE)),
                UndefinedG5Type.INSTANCE)));
        parameters.add(param(term("Content", "Содержимое"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            typeSet(
                ComponentG5Type.INSTANCE,
                UndefinedG5Type.INSTANCE)));
        // The result holds the parent parameters plus seven entries, in that order.
        return parameters.build();
    }

    /** {@inheritDoc} */
    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // Returns the one shared constructor description on every call, wrapped in an immutable
        // single-element list.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
