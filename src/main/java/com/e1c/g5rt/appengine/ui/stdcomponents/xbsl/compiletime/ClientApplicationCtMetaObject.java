/*
 * Describes, for the compiler, the script-visible shape of the client application type: eight
 * properties, five instance methods and no static methods. Title and Path are strings,
 * AuthenticationMode and DesignTheme take their own types, and UseWebChat takes a boolean or Auto.
 * The last three properties hold a web chat window or a command. The methods read and write
 * transition state strings, turn a link into a relative path and report the current color schema.
 * constructorParameters lists the component constructor parameters followed by one parameter per
 * property, but this class builds no constructor object and does not override getMetaConstructors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.WebChatWindowG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class ClientApplicationCtMetaObject extends BslCtMetaObject {

    /**
     * Shared instance, built when the class is first initialized. Its property and method lists
     * come from the builders below and are immutable from then on.
     */
    public static final ICompileTimeMetaObject INSTANCE = new ClientApplicationCtMetaObject();

    ClientApplicationCtMetaObject() {
        super(
                ClientApplicationG5Type.INSTANCE,
                propertySet(),
                methodSet(),
                staticMethodSet(),
                Collections.emptyList()
        );
    }

    /**
     * Each entry pairs the owning type, an English and a Russian name joined by Term.term, the
     * allowed value types and a boolean flag. The order of the add calls is the order of the
     * returned list.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("Title", "Заголовок"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        ),
                        false
                )
        );
        // Path, like Title, accepts only a string value.
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("Path", "Путь"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        ),
                        false
                )
        );
        // AuthenticationMode and DesignTheme each accept exactly one type, the matching G5 type
        // imported for it.
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("AuthenticationMode", "РежимАутентификации"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                AuthenticationModeG5Type.INSTANCE
                        ),
                        false
                )
        );
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("DesignTheme", "ТемаОформления"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                DesignThemeG5Type.INSTANCE
                        ),
                        false
                )
        );
        // UseWebChat is the only property whose type set has two members: a Boolean or the Auto
        // type.
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("UseWebChat", "ИспользоватьВебЧат"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                BooleanG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ),
                        false
                )
        );
        // WebChatWindow, ShowApplicationInfo and SwitchColorSchema pass true as the last argument,
        // while the first five properties pass false.
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("WebChatWindow", "ОкноВебЧата"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                WebChatWindowG5Type.INSTANCE
                        ),
                        true
                )
        );
        // ShowApplicationInfo and SwitchColorSchema share the same type set, holding a Command
        // value.
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("ShowApplicationInfo", "ПоказатьИнформациюОПриложении"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                CommandG5Type.INSTANCE
                        ),
                        true
                )
        );
        propertyList.add(
                new BslCtMetaProperty(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("SwitchColorSchema", "ПереключитьЦветовуюСхему"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                CommandG5Type.INSTANCE
                        ),
                        true
                )
        );
        return propertyList.build();
    }

    /**
     * Procedures are built without a return type, and functions take a return type set right after
     * the name and before the parameter list. Every entry here passes an empty BslMetaGenParameter
     * array, so none declares generic parameters, and each ends with an empty map.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        // AddToTransitionHistory and ReplaceInTransitionHistory have the same signature: one
        // string parameter named TransitionState and no result.
        methodList.add(
                new BslCtMetaProcedure(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("AddToTransitionHistory", "ДобавитьВИсториюПереходов"),  // $NON-NLS-1$ // $NON-NLS-2$
                        list(
                                BslMetaParameter.param(
                                        Term.term("TransitionState", "СостояниеПерехода"),  // $NON-NLS-1$ // $NON-NLS-2$
                                        G5TypeSet.typeSet(
                                                StringG5Type.INSTANCE
                                        )
                                )
                        ),
                        list(new BslMetaGenParameter[0]),
                        Collections.emptyMap()
                )
        );
        methodList.add(
                new BslCtMetaProcedure(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("ReplaceInTransitionHistory", "ЗаменитьВИсторииПереходов"),  // $NON-NLS-1$ // $NON-NLS-2$
                        list(
                                BslMetaParameter.param(
                                        Term.term("TransitionState", "СостояниеПерехода"),  // $NON-NLS-1$ // $NON-NLS-2$
                                        G5TypeSet.typeSet(
                                                StringG5Type.INSTANCE
                                        )
                                )
                        ),
                        list(new BslMetaGenParameter[0]),
                        Collections.emptyMap()
                )
        );
        // GetTransitionState takes no arguments, as the empty BslMetaParameter array shows, and
        // returns a string.
        methodList.add(
                new BslCtMetaFunction(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("GetTransitionState", "ПолучитьСостояниеПерехода"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        ),
                        list(new BslMetaParameter[0]),
                        list(new BslMetaGenParameter[0]),
                        Collections.emptyMap()
                )
        );
        // The result type set is String or Undefined, so a script calling GetRelativePath with a
        // Link string must be ready for either type.
        methodList.add(
                new BslCtMetaFunction(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("GetRelativePath", "ПолучитьОтносительныйПуть"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE,
                                UndefinedG5Type.INSTANCE
                        ),
                        list(
                                BslMetaParameter.param(
                                        Term.term("Link", "Ссылка"),  // $NON-NLS-1$ // $NON-NLS-2$
                                        G5TypeSet.typeSet(
                                                StringG5Type.INSTANCE
                                        )
                                )
                        ),
                        list(new BslMetaGenParameter[0]),
                        Collections.emptyMap()
                )
        );
        // GetCurrentColorSchema takes no arguments and returns a ColorSchema value.
        methodList.add(
                new BslCtMetaFunction(
                        ClientApplicationG5Type.INSTANCE,
                        Term.term("GetCurrentColorSchema", "ПолучитьТекущуюЦветовуюСхему"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                ColorSchemaG5Type.INSTANCE
                        ),
                        list(new BslMetaParameter[0]),
                        list(new BslMetaGenParameter[0]),
                        Collections.emptyMap()
                )
        );
        return methodList.build();
    }

    /**
     * The type has no static methods, so this returns an empty immutable list.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Starts from every component constructor parameter and then appends eight parameters. Their
     * names and type sets match the eight properties above, in the same order, and each uses the
     * DEF_SKIPPED default getter.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // The component parameters are added first, so in the returned list they all precede
        // Title.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Title", "Заголовок"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("Path", "Путь"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("AuthenticationMode", "РежимАутентификации"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                AuthenticationModeG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("DesignTheme", "ТемаОформления"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                DesignThemeG5Type.INSTANCE
                        )
                )
        );
        // As with the property, UseWebChat accepts either a Boolean or Auto.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("UseWebChat", "ИспользоватьВебЧат"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                BooleanG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        // The properties and these parameters are written out separately. Renaming or re-typing
        // one of the eight properties needs the same change in its matching parameter here.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("WebChatWindow", "ОкноВебЧата"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                WebChatWindowG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("ShowApplicationInfo", "ПоказатьИнформациюОПриложении"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                CommandG5Type.INSTANCE
                        )
                )
        );
        parameters.add(
                BslMetaParameter.param(
                        Term.term("SwitchColorSchema", "ПереключитьЦветовуюСхему"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                CommandG5Type.INSTANCE
                        )
                )
        );
        // Builds an immutable list in insertion order: the component parameters, then Title
        // through SwitchColorSchema.
        return parameters.build();
    }

}
