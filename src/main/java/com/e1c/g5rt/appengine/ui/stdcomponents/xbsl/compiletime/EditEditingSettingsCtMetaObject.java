/*
 * Declares the compile-time metadata of the edit-settings type EditEditingSettingsG5Type: nineteen
 * typed properties, no instance or static methods, and one constructor description with no
 * declared parameters. The constructor passes the lists built by propertySet, methodSet and
 * staticMethodSet to BslCtMetaObject, and getMetaConstructors returns the single constructor
 * description. Each property is keyed by a Term that pairs an English and a Russian spelling of
 * its name. Each property's allowed values are given as a G5TypeSet, often a value type alongside
 * the Auto type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnAutoCompleteEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.DataValidationResultG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.EditClearModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListChoiceModeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EditEditingSettingsCtMetaObject
    extends BslCtMetaObject {

    /**
     * Shared singleton, created during class initialization before BSLCTMETACONSTRUCTOR is
     * assigned. Nothing reached from the constructor may read that field, because at that moment
     * it is still null.
     */
    public static final ICompileTimeMetaObject INSTANCE = new EditEditingSettingsCtMetaObject();

    /**
     * Built from the owner type alone, with no parameter list or annotation, unlike the
     * file-choice constructor, which also lists named parameters.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(EditEditingSettingsG5Type.INSTANCE);

    /**
     * Package-private, so INSTANCE is the normal way to obtain it. The static builders run as
     * super arguments, which Java allows because they touch no instance state. The fifth list
     * passed up is always empty here.
     */
    EditEditingSettingsCtMetaObject() {
        super(EditEditingSettingsG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * ImmutableList.Builder keeps insertion order, so the properties are exposed in the order they
     * are added below. Every property here passes false as the final flag.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // A set whose elements are Type specialized to Object or Undefined, that is, a set of
        // types. No Auto alternative is allowed for this property.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("AllowedTypes", "ДопустимыеТипы"),
            G5TypeSet.typeSet(
                SetG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(
                        TypeG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)))
                )
            ),
            false
        ));
        // This and the next four properties each accept only their own input-settings type, with
        // no Auto alternative.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("DateTimeInputSettings", "НастройкиВводаДатыВремени"),
            G5TypeSet.typeSet(DateTimeInputSettingsG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("DurationInputSettings", "НастройкиВводаДлительности"),
            G5TypeSet.typeSet(DurationInputSettingsG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("ReferencesInputSettings", "НастройкиВводаСсылок"),
            G5TypeSet.typeSet(ReferencesInputSettingsG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("NumberInputSettings", "НастройкиВводаЧисла"),
            G5TypeSet.typeSet(NumberInputSettingsG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("StringInputSettings", "НастройкиВводаСтроки"),
            G5TypeSet.typeSet(StringInputSettingsG5Type.INSTANCE),
            false
        ));
        // From here through DisplayChangeValueButtons, each property accepts either its value type
        // or the Auto type. For example, PasswordMode accepts a Boolean or Auto.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"),
            G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("DataValidationResult", "РезультатПроверкиДанных"),
            G5TypeSet.typeSet(DataValidationResultG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("PlaceholderText", "ЗамещающийТекст"),
            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("ListChoiceMode", "РежимВыбораИзСписка"),
            G5TypeSet.typeSet(ListChoiceModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("PasswordMode", "РежимПароля"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        // An array of value-list items, each specialized to Object or Undefined. Like
        // AllowedTypes, it has no Auto alternative.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("ChoiceList", "СписокВыбора"),
            G5TypeSet.typeSet(
                ArrayG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(
                        ValueListItemG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)))
                )
            ),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("ClearMode", "РежимОчистки"),
            G5TypeSet.typeSet(EditClearModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("ClearButtonDisplayKind", "ВидОтображенияКнопкиОчистки"),
            G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("DisplayChangeValueButtons", "ОтображатьКнопкиИзмененияЗначения"),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));
        // The handler type is a function type built from three type sets. These are the edit
        // component specialized to Object or Undefined, the change event specialized the same way,
        // and Void. The other handlers below share the first and last entries.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("OnChange", "ПриИзменении"),
            G5TypeSet.typeSet(
                FuncG5Type.func(Arrays.asList(
                    G5TypeSet.typeSet(
                        EditG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                    G5TypeSet.typeSet(
                        OnChangeEventG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))
                )
            ),
            false
        ));
        // The event argument here is the plain ComponentEvent type, with no specialization.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("OnPressEnter", "ПриНажатииВвода"),
            G5TypeSet.typeSet(
                FuncG5Type.func(Arrays.asList(
                    G5TypeSet.typeSet(
                        EditG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                    G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))
                )
            ),
            false
        ));
        // The event argument is the auto-complete event type, left unspecialized.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("OnAutoComplete", "ПриАвтоПодборе"),
            G5TypeSet.typeSet(
                FuncG5Type.func(Arrays.asList(
                    G5TypeSet.typeSet(
                        EditG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                    G5TypeSet.typeSet(OnAutoCompleteEventG5Type.INSTANCE),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))
                )
            ),
            false
        ));
        // The event argument is EventWithData specialized to String, the only handler whose event
        // carries a String.
        propertyList.add(new BslCtMetaProperty(
            EditEditingSettingsG5Type.INSTANCE,
            Term.term("OnEditTextChange", "ПриИзмененииТекстаРедактирования"),
            G5TypeSet.typeSet(
                FuncG5Type.func(Arrays.asList(
                    G5TypeSet.typeSet(
                        EditG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                    G5TypeSet.typeSet(
                        EventWithDataG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(StringG5Type.INSTANCE))),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))
                )
            ),
            false
        ));
        // The built list is immutable, so the property set cannot change after construction.
        return propertyList.build();
    }

    /**
     * Returns an empty, unmodifiable list, so the type exposes no instance methods. Any method
     * must be added to methodList before it is wrapped.
     */
    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    /**
     * The same empty, unmodifiable pattern, so the type exposes no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    /**
     * Always returns a one-element list holding the same shared constructor description.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
