/*
 * Describes the type StandardClientApplicationWithSectionsG5Type for the compile-time side of the
 * xbsl language: its nine properties, its empty method lists and its single constructor. Each
 * property and constructor parameter is named by a Term that holds an English and a Russian
 * spelling. Each is typed by a G5TypeSet of the types it accepts. The constructor takes named
 * parameters: first every parameter from ClientApplicationCtMetaObject.constructorParameters, then
 * nine more that repeat the property names and type sets in the same order. The shared instance is
 * built once when the class loads, and getMetaConstructors hands out the one prebuilt constructor
 * description.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ApplicationTitleLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.NavigationPanelOrientationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

public final class StandardClientApplicationWithSectionsCtMetaObject extends BslCtMetaObject {

    /**
     * Shared descriptor. The constructor is package-private, so code outside this package reaches
     * the metaobject through this field.
     */
    public static final ICompileTimeMetaObject INSTANCE =
        new StandardClientApplicationWithSectionsCtMetaObject();

    /**
     * Static fields initialize in textual order, so this field is assigned only after INSTANCE has
     * been constructed. The constructor description is built from the full parameter list and
     * carries the named-parameters annotation.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        StandardClientApplicationWithSectionsG5Type.INSTANCE, constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Passes the property list, the two empty method lists and an empty list for the last
     * superclass argument. Each helper builds a new immutable list on every call.
     */
    StandardClientApplicationWithSectionsCtMetaObject() {
        super(StandardClientApplicationWithSectionsG5Type.INSTANCE, propertySet(), methodSet(),
            staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Each flag-style property accepts either a Boolean or the Auto type. The trailing false
        // is passed the same way for all nine properties.
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("ColorSchemaSwitcherVisibility", "ВидимостьПереключателяЦветовойСхемы"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("NotificationsCenterVisibility", "ВидимостьЦентраУведомлений"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("EcsInterfaceVisibility", "ВидимостьИнтерфейсаСистемыВзаимодействия"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // TitleLocation and NavigationPanelOrientation follow the same pattern, with
        // ApplicationTitleLocationG5Type or NavigationPanelOrientationG5Type in place of Boolean,
        // still paired with Auto.
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("TitleLocation", "ПоложениеЗаголовка"),
            G5TypeSet.typeSet(ApplicationTitleLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("NavigationPanelOrientation", "ОриентацияПанелиНавигации"),
            G5TypeSet.typeSet(NavigationPanelOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("FirstSectionSpecialDecoration", "ОсобоеОформлениеПервогоРаздела"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // The command-interface properties take a CommandInterfaceFragmentG5Type specialized to
        // hold CommandG5Type items, or Undefined. Auto is not among their accepted types.
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("NavigationPanelCommandInterface", "КомандныйИнтерфейсПанелиНавигации"),
            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
            false));
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("ActionBarCommandInterface", "КомандныйИнтерфейсПанелиДействий"),
            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
            false));
        // Unlike the two fragment properties, this one accepts three alternatives: a single
        // command, a command group specialized to commands, or Undefined.
        propertyList.add(new BslCtMetaProperty(StandardClientApplicationWithSectionsG5Type.INSTANCE,
            Term.term("AdditionalCommandInterface", "ДополнительныйКомандныйИнтерфейс"),
            G5TypeSet.typeSet(CommandG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE
                    .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                UndefinedG5Type.INSTANCE), false));
        // Each property here has a constructor parameter with the same Term and type set in
        // constructorParameters, so a change to one list is made in the other too.
        return propertyList.build();
    }

    /**
     * No instance methods are exposed, so the builder returns an empty immutable list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Likewise empty, for static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Builds the constructor's parameter list anew on every call. The BSLCTMETACONSTRUCTOR
     * initializer calls it once.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Inherited parameters come first, and the nine added below follow them. For example, with
        // three inherited parameters the list would hold twelve entries.
        parameters.addAll(ClientApplicationCtMetaObject.constructorParameters());
        // Every added parameter uses DEF_SKIPPED as its default-value getter. Each one mirrors the
        // property with the same Term, in the same order as propertySet.
        parameters.add(BslMetaParameter.param(
            Term.term("ColorSchemaSwitcherVisibility", "ВидимостьПереключателяЦветовойСхемы"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(Term.term("NotificationsCenterVisibility", "ВидимостьЦентраУведомлений"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(Term.term("EcsInterfaceVisibility", "ВидимостьИнтерфейсаСистемыВзаимодействия"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("TitleLocation", "ПоложениеЗаголовка"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ApplicationTitleLocationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(
            BslMetaParameter.param(Term.term("NavigationPanelOrientation",
                "ОриентацияПанелиНавигации"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(NavigationPanelOrientationG5Type.INSTANCE,
                    AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(Term.term("FirstSectionSpecialDecoration", "ОсобоеОформлениеПервогоРаздела"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(Term.term("NavigationPanelCommandInterface", "КомандныйИнтерфейсПанелиНавигации"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                    .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                    UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(Term.term("ActionBarCommandInterface", "КомандныйИнтерфейсПанелиДействий"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                    .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                    UndefinedG5Type.INSTANCE)));
        // Same three-way type set as the AdditionalCommandInterface property, including a bare
        // CommandG5Type.
        parameters.add(BslMetaParameter.param(
            Term.term("AdditionalCommandInterface", "ДополнительныйКомандныйИнтерфейс"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(CommandG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE
                    .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                UndefinedG5Type.INSTANCE)));
        return parameters.build();
    }

    /**
     * Returns a one-element list, so this type exposes exactly one constructor signature.
     * Collections.singletonList gives an immutable list, and every call wraps the same prebuilt
     * descriptor.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
