/*
 * Describes at compile time what script code may use on a component: its typed properties, its
 * instance methods and the parameters its constructor accepts. The constructor passes the results
 * of propertySet, methodSet and staticMethodSet to BslCtMetaObject, and the shared INSTANCE holds
 * that result. Each builder method makes a new Guava immutable list on every call, so callers get
 * separate lists that cannot be changed. Every entry names itself with Term.term, pairing an
 * English name with its Russian equivalent. constructorParameters repeats most property names and
 * types, so the two lists have to be edited together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnDropEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.WidthInColumnsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Compile time meta-object for {@link ComponentG5Type}.
 *
 */
public final class ComponentCtMetaObject extends BslCtMetaObject {

	/**
	 * Singleton.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ComponentCtMetaObject();

	/**
	 * Package-private constructor.
	 */
	ComponentCtMetaObject() {
		// The arguments are, in order, the described type, the properties, the instance methods,
		// the static methods and an empty list. The three list methods are static and read no
		// fields of this class, so calling them here during static initialisation of INSTANCE is
		// fine.
		super(ComponentG5Type.INSTANCE,
				propertySet(),
				methodSet(),
				staticMethodSet(),
				Collections.emptyList());
	}

	/**
	 * Builds 19 property descriptors, each bound to ComponentG5Type and to the set of types its
	 * value may take. Every layout and state property also accepts AutoG5Type next to its own
	 * value type. The last constructor argument is false for every property except IsHovered.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Guava's builder keeps insertion order, so this order is the order the descriptors appear
		// in the returned list.
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("Visible", "Видимость"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("Enabled", "Доступность"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("ReadOnly", "ТолькоЧтение"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("VerticalAlignInGroup", "ВыравниваниеВГруппеПоВертикали"),
				G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("HorizontalAlignInGroup", "ВыравниваниеВГруппеПоГоризонтали"),
				G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("WeightOnStretch", "ВесПриРастягивании"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("Height", "Высота"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("Width", "Ширина"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		// WidthInColumns uses its own WidthInColumnsG5Type rather than NumberG5Type, unlike the
		// other size properties.
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("WidthInColumns", "ШиринаВКолонках"),
				G5TypeSet.typeSet(WidthInColumnsG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("MaxHeight", "МаксимальнаяВысота"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("MaxWidth", "МаксимальнаяШирина"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("MinHeight", "МинимальнаяВысота"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("MinWidth", "МинимальнаяШирина"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("VerticalStretch", "РастягиватьПоВертикали"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("HorizontalStretch", "РастягиватьПоГоризонтали"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		// IsHovered is the only property whose type set leaves out AutoG5Type, and the only one
		// whose last constructor argument is true. It also has no counterpart in
		// constructorParameters.
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("IsHovered", "ЕстьНаведение"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
				true));
		// The function type's list holds the component type, the drop-event type and Void, in that
		// order. OnDrop differs from OnHover and OnHoverLost only in using OnDropEventG5Type where
		// they use ComponentEventG5Type.
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("OnDrop", "ПриПеретаскивании"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
						G5TypeSet.typeSet(OnDropEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false));
		// OnHover and OnHoverLost have the same signature: component, ComponentEventG5Type, Void.
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("OnHover", "ПриНаведении"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
						G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false));
		propertyList.add(new BslCtMetaProperty(
				ComponentG5Type.INSTANCE,
				Term.term("OnHoverLost", "ПриПотереНаведения"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
						G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false));
		// build() returns an immutable list, so the caller cannot add or remove descriptors
		// afterwards.
		return propertyList.build();
	}

	/**
	 * Builds the three instance methods: AttachTimerHandler, DetachTimerHandler and Activate. Each
	 * passes an empty generic-parameter list and an empty map as its last two arguments.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// Handler's function type lists only Void, so it is built the same way as the event
		// handlers but with no component or event entry. Interval is typed as a Duration. Single
		// is the only parameter here with a default-value supplier; the supplier returns false,
		// while Handler and Interval have no default.
		methodList.add(new BslCtMetaProcedure(
				ComponentG5Type.INSTANCE,
				Term.term("AttachTimerHandler", "ПодключитьОбработчикТаймера"),
				list(BslMetaParameter.param(
						Term.term("Handler", "Обработчик"),
						G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
								G5TypeSet.typeSet(VoidG5Type.INSTANCE))))),
						BslMetaParameter.param(
								Term.term("Interval", "Интервал"),
								G5TypeSet.typeSet(DurationG5Type.INSTANCE)),
						BslMetaParameter.param(
								Term.term("Single", "Однократно"),
								() ->  false,
								G5TypeSet.typeSet(BooleanG5Type.INSTANCE))),
				list(new BslMetaGenParameter[0]), Collections.emptyMap()));
		// DetachTimerHandler takes only a Handler, and its function type is exactly the one
		// AttachTimerHandler accepts. If one signature changes, the other has to change with it.
		methodList.add(new BslCtMetaProcedure(
				ComponentG5Type.INSTANCE,
				Term.term("DetachTimerHandler", "ОтключитьОбработчикТаймера"),
				list(BslMetaParameter.param(
						Term.term("Handler", "Обработчик"),
						G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
								G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))),
				list(new BslMetaGenParameter[0]), Collections.emptyMap()));
		// Activate takes no parameters; empty arrays passed to list give empty parameter and
		// generic-parameter lists.
		methodList.add(new BslCtMetaProcedure(
				ComponentG5Type.INSTANCE,
				Term.term("Activate", "Активировать"),
				list(new BslMetaParameter[0]), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
		// The returned list holds three entries, in the order they were added.
		return methodList.build();
	}

	/**
	 * Returns an empty immutable list. It is still passed to the constructor, so the superclass
	 * always gets a list and never null.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		// no static methods for ComponentG5Type
		return methodList.build();
	}

	/**
	 * Getter for the constructor parameters of {@link ComponentG5Type}.
	 *
	 * @return immutable list of the parameters
	 */
	public static List<BslMetaParameter> constructorParameters() {
		// The parameters follow the same order and types as propertySet, except that IsHovered is
		// left out. That gives 18 entries against 19 properties.
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Every parameter here uses DEF_SKIPPED where the timer method's Single parameter uses a
		// supplier. So each of these parameters has the same default marker instead of a concrete
		// default value.
		parameters.add(BslMetaParameter.param(
				Term.term("Visible", "Видимость"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Enabled", "Доступность"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("ReadOnly", "ТолькоЧтение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("VerticalAlignInGroup", "ВыравниваниеВГруппеПоВертикали"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("HorizontalAlignInGroup", "ВыравниваниеВГруппеПоГоризонтали"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("WeightOnStretch", "ВесПриРастягивании"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Height", "Высота"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Width", "Ширина"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("WidthInColumns", "ШиринаВКолонках"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(WidthInColumnsG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("MaxHeight", "МаксимальнаяВысота"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("MaxWidth", "МаксимальнаяШирина"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("MinHeight", "МинимальнаяВысота"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("MinWidth", "МинимальнаяШирина"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("VerticalStretch", "РастягиватьПоВертикали"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("HorizontalStretch", "РастягиватьПоГоризонтали"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// The three handler parameters copy the function types of the matching OnDrop, OnHover and
		// OnHoverLost properties. A signature changed in propertySet has to be changed here too,
		// or the two descriptions of the type will disagree.
		parameters.add(BslMetaParameter.param(
				Term.term("OnDrop", "ПриПеретаскивании"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
						G5TypeSet.typeSet(OnDropEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(
				Term.term("OnHover", "ПриНаведении"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
						G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(
				Term.term("OnHoverLost", "ПриПотереНаведения"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
						G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		// Each call builds and returns a fresh immutable list; nothing is cached in this class.
		return parameters.build();
	}

}
