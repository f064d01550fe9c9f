/*
 * Declares the compile-time description of the List UI component: the properties it exposes with
 * their allowed types, its instance methods, an empty set of static methods and the parameters its
 * constructor accepts. Each of these lists is built by a public static method from Guava immutable
 * builders, and the first three are passed together with ListG5Type to the BslCtMetaObject
 * constructor. Most types are built from the type variable SourceType and from name chains that
 * start at it and lead to IdType, ItemDataType and NodesDataType. Row identifiers, row data and
 * group-node data are therefore all stated relative to that one variable. The property list and
 * the constructor parameter list repeat the same type expressions in the same order, so a change
 * to one has to be copied into the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowCreateEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowEditEventG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SavedListSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListNavigationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.RowAutoSelectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SearchFieldInListDisplayKindG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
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
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no fields of its own. Everything it describes comes from the static builder methods below,
 * which can be called without an instance because they are public and static.
 */
public final class ListCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared instance, created when the class is initialised. The constructor builds every list
	 * again on each call, so any further instance would hold its own separately built lists.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ListCtMetaObject();

	/**
	 * Package-private, so code outside this package reaches the description only through INSTANCE.
	 * Java evaluates the arguments left to right, so propertySet, methodSet and staticMethodSet
	 * run in that order, and an empty list fills the last slot.
	 */
	ListCtMetaObject() {
		super(ListG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}
	/**
	 * Builds 39 property declarations. Each is owned by ListG5Type and named by a Term that pairs
	 * an English name with a Russian one, and its third argument is the set of types the property
	 * may hold. The fourth flag is true for exactly nine entries (Remove, RemovePermanently,
	 * Restore, MoveRowUp, MoveRowDown, AddRow, MarkAllInGroup, CreateCopy and SelectedRow) and
	 * false for the rest. The builder keeps insertion order, so the returned list follows the
	 * order written here.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Source is the only property whose whole type is the bare SourceType variable. Every
		// typeVariableChain in this file starts from the same string "SourceType", so renaming the
		// variable here alone would leave those chains naming a different variable.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("Source", "Источник"), ImmutableSet.of(G5TypeVariable.typeVariable("SourceType")), false));
		// A set that pairs a concrete type with AutoG5Type, as here, admits either a value of that
		// type or the Auto value. The same two-member pattern recurs below for the Boolean, Number
		// and String settings.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("Navigation", "Навигация"), G5TypeSet.typeSet(ListNavigationG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("HandleClick", "ОбрабатыватьНажатие"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("RowAutoSelection", "АвтоВыделениеСтроки"), G5TypeSet.typeSet(RowAutoSelectionG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("UseRowSelection", "ИспользоватьВыделениеСтроки"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// Read from the outside in, the type is a CommandInterfaceFragment of
		// CommandWithParameter, whose parameter is the chain SourceType to ItemDataType. Undefined
		// is the second member of the outer set, so the property can also hold no fragment at all.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("RowCommands", "КомандыСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceFragmentG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"))))))), UndefinedG5Type.INSTANCE), false));
		// Same shape as RowCommands, but the command parameter is the NodesDataType chain.
		// Commands for group rows and for ordinary rows are therefore declared with different
		// parameter types.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("GroupRowCommands", "КомандыСтрокиГруппы"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceFragmentG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))))), UndefinedG5Type.INSTANCE), false));
		// One level deeper than RowCommands: the command parameter is an Array of the IdType
		// chain, so these commands are typed to receive a collection of row identifiers rather
		// than row data.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("CommandsForMarkedRows", "КомандыНадОтмеченнымиСтроками"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceFragmentG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))))))))), UndefinedG5Type.INSTANCE), false));
		// Standard row command slot. It holds a CommandWithParameter whose parameter may be any of
		// three types: an Array of IdType, ItemDataType or NodesDataType. RemovePermanently,
		// Restore, MoveRowUp, MoveRowDown and CreateCopy repeat this exact expression.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("Remove", "Удалить"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("RemovePermanently", "УдалитьНавсегда"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("Restore", "Восстановить"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("MoveRowUp", "ПереместитьСтрокуВверх"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("MoveRowDown", "ПереместитьСтрокуВниз"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		// Unlike the other standard commands, AddRow has no row-typed parameter. It accepts either
		// a plain CommandG5Type or a CommandInterfaceGroup specialized to CommandG5Type.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("AddRow", "ДобавитьСтроку"), G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE))), true));
		// The command parameter here may only be NodesDataType. This matches GroupRowCommands
		// rather than the three-way parameter set used by Remove and the others.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("MarkAllInGroup", "ОтметитьВсеВГруппе"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("CreateCopy", "СоздатьКопию"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("DisplayCommandPanelForMarkedRows", "ОтображатьПанельКомандНадОтмеченнымиСтроками"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("SearchUsage", "ИспользованиеПоиска"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("SearchFieldDisplay", "ОтображениеПоляПоиска"), G5TypeSet.typeSet(SearchFieldInListDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("SearchFieldPlaceholderText", "ЗамещающийТекстПоляПоиска"), G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("MarkedRowPresentation", "ПредставлениеОтмеченнойСтроки"), G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// GroupRowPresentation's set holds String alone, unlike MarkedRowPresentation just above,
		// so Auto is not among the types it admits.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("GroupRowPresentation", "ПредставлениеГрупповойСтроки"), G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("PageSize", "РазмерСтраницы"), G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// SelectedRow is the only property with no matching entry in constructorParameters. Its
		// set, IdType or Undefined, is the same set used for the SelectRow argument and for the
		// OnRowSelection event data.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("SelectedRow", "ВыделеннаяСтрока"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"), UndefinedG5Type.INSTANCE), true));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("UseRowMarks", "ИспользоватьОтметкиСтрок"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("MarkGroupsWithChildren", "ОтмечатьГруппыСДочерними"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// The general command fragment is specialized to plain CommandG5Type, with no row-typed
		// parameter, and Undefined is also allowed.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("Commands", "Команды"), G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("DisplaySettings", "ОтображатьНастройки"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("UseAdvancedSettings", "ИспользоватьРасширенныеНастройки"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// EmptyStates is the only property whose top-level type set has three members: the
		// presentations type, Undefined and Auto.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("EmptyStates", "ПустыеСостояния"), G5TypeSet.typeSet(ListEmptyStatesPresentationsG5Type.INSTANCE, UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("VerticalScroll", "ПрокруткаПоВертикали"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// Declared as Number or Auto. Nothing in this declaration limits the range of the number.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("InitialExpandLevel", "НачальныйУровеньРазворачивания"), G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// Event handler slot. FuncG5Type.funcSpec(2) is parameterized with three type sets: two
		// argument types followed by VoidG5Type in the last position. The first argument is List
		// specialized by the same SourceType variable. The second is an EventWithData carrying a
		// ListRow over the ItemDataType and NodesDataType chains. OnRowClick on the next line uses
		// the identical signature.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("AfterCreateRow", "ПослеСозданияСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListRowG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("OnRowClick", "ПриНажатииСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListRowG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		// Here the event data is the IdType chain or Undefined, not a ListRow, so this handler is
		// typed to see a row identifier rather than the row's data.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("OnRowSelection", "ПриВыделенииСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"), UndefinedG5Type.INSTANCE)))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		// The settings events are built with specialize instead of parameterized and use no type
		// variable. Their event data is an Array of SavedListSetting whatever SourceType is bound
		// to. OnSettingsSave on the next line has the same signature.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("OnSettingsRead", "ПриЧтенииНастроек"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SavedListSettingG5Type.INSTANCE))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("OnSettingsSave", "ПриСохраненииНастроек"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SavedListSettingG5Type.INSTANCE))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		// OnRowCreate and OnRowEdit each use their own event type, parameterized directly by the
		// two data chains. They do not wrap a ListRow the way AfterCreateRow and OnRowClick do.
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("OnRowCreate", "ПриСозданииСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(OnRowCreateEventG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		propertyList.add(new BslCtMetaProperty(ListG5Type.INSTANCE, Term.term("OnRowEdit", "ПриРедактированииСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(OnRowEditEventG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		// Guava's build() returns an immutable list, so callers cannot add or remove declarations
		// afterwards.
		return propertyList.build();
	}

	/**
	 * Builds 11 instance methods. A BslCtMetaProcedure receives the owner, the name, the parameter
	 * list, a second list and a map. A BslCtMetaFunction receives the same, plus its return type
	 * set in third place. The list after the parameters is empty for every method except
	 * CreateOnBasis, where it holds the generic parameter, and the map is always empty.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// Refresh takes no parameters, and as a procedure it declares no return type set.
		methodList.add(new BslCtMetaProcedure(ListG5Type.INSTANCE, Term.term("Refresh", "Обновить"), list(), list(), Collections.emptyMap()));
		// SelectRow accepts Undefined as well as an IdType value and returns Boolean. Its argument
		// set matches the SelectedRow property exactly.
		methodList.add(new BslCtMetaFunction(ListG5Type.INSTANCE, Term.term("SelectRow", "ВыделитьСтроку"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE), list(BslMetaParameter.param(Term.term("Row", "Строка"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"), UndefinedG5Type.INSTANCE))), list(), Collections.emptyMap()));
		// GetRowData's parameter set holds only the IdType chain, so Undefined is not accepted.
		// Its result, however, may be ItemDataType or Undefined.
		methodList.add(new BslCtMetaFunction(ListG5Type.INSTANCE, Term.term("GetRowData", "ПолучитьДанныеСтроки"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), UndefinedG5Type.INSTANCE), list(BslMetaParameter.param(Term.term("Row", "Строка"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), list(), Collections.emptyMap()));
		// Marked and WithChildren are given default suppliers, () -> true and () -> false, while
		// Row has none. A call that passes only the row therefore gets Marked true and
		// WithChildren false from these lambdas.
		methodList.add(new BslCtMetaProcedure(ListG5Type.INSTANCE, Term.term("MarkRow", "ОтметитьСтроку"), list(BslMetaParameter.param(Term.term("Row", "Строка"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"))), BslMetaParameter.param(Term.term("Marked", "Отмечен"), () -> true, G5TypeSet.typeSet(BooleanG5Type.INSTANCE)), BslMetaParameter.param(Term.term("WithChildren", "СДочерними"), () -> false, G5TypeSet.typeSet(BooleanG5Type.INSTANCE))), list(), Collections.emptyMap()));
		// The result is an Array of the IdType chain, the same type CommandsForMarkedRows uses as
		// its command parameter.
		methodList.add(new BslCtMetaFunction(ListG5Type.INSTANCE, Term.term("GetMarkedRows", "ПолучитьОтмеченныеСтроки"), ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"))))), list(), list(), Collections.emptyMap()));
		methodList.add(new BslCtMetaProcedure(ListG5Type.INSTANCE, Term.term("ClearMarkedRows", "ОчиститьОтмеченныеСтроки"), list(), list(), Collections.emptyMap()));
		// Generic method. CreateOnBasisType is declared in the generic list with GenBounds holding
		// two types: an Array of IdType and ItemDataType. The same variable types the RowData
		// parameter and the parameter of the commands in the returned group. For example, an
		// argument typed Array of IdType yields a CommandInterfaceGroup of CommandWithParameter
		// over that array type.
		methodList.add(new BslCtMetaFunction(ListG5Type.INSTANCE, Term.term("CreateOnBasis", "СоздатьНаОсновании"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceGroupG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("CreateOnBasisType")))))))), list(BslMetaParameter.param(Term.term("RowData", "ДанныеСтроки"), ImmutableSet.of(G5TypeVariable.typeVariable("CreateOnBasisType")))), list(BslMetaGenParameter.genParam(Term.term("CreateOnBasisType", "ТипСозданияНаОсновании"), new IGenericSpec.GenBounds(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType")), false))), Collections.emptyMap()));
		// The result is either a single CommandWithParameter or a CommandInterfaceGroup of them,
		// both parameterized by NodesDataType. The only argument is group-node data of that same
		// chain.
		methodList.add(new BslCtMetaFunction(ListG5Type.INSTANCE, Term.term("AddRowToGroup", "ДобавитьСтрокуВГруппу"), ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))), G5ParameterizedType.parameterized(CommandInterfaceGroupG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))))), list(BslMetaParameter.param(Term.term("RowData", "ДанныеСтроки"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))), list(), Collections.emptyMap()));
		// NodeId is typed NodesDataType or Undefined. ExpandLevel is a Number with no default
		// supplier, so, unlike the defaulted parameters of MarkRow and GoToNode, it has no
		// declared fallback.
		methodList.add(new BslCtMetaProcedure(ListG5Type.INSTANCE, Term.term("Expand", "Развернуть"), list(BslMetaParameter.param(Term.term("NodeId", "ИдУзла"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), UndefinedG5Type.INSTANCE)), BslMetaParameter.param(Term.term("ExpandLevel", "УровеньРазворачивания"), G5TypeSet.typeSet(NumberG5Type.INSTANCE))), list(), Collections.emptyMap()));
		// Mirrors Expand with the same NodeId set and a Number CollapseLevel that also has no
		// default supplier.
		methodList.add(new BslCtMetaProcedure(ListG5Type.INSTANCE, Term.term("Collapse", "Свернуть"), list(BslMetaParameter.param(Term.term("NodeId", "ИдУзла"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), UndefinedG5Type.INSTANCE)), BslMetaParameter.param(Term.term("CollapseLevel", "УровеньСворачивания"), G5TypeSet.typeSet(NumberG5Type.INSTANCE))), list(), Collections.emptyMap()));
		// The second parameter's default is UndefinedG5Type.VALUE_INSTANCE, a value rather than
		// the type descriptor used in type sets. That value fits the declared set because
		// UndefinedG5Type is listed next to RowAutoSelectionG5Type.
		methodList.add(new BslCtMetaProcedure(ListG5Type.INSTANCE, Term.term("GoToNode", "ПерейтиВУзел"), list(BslMetaParameter.param(Term.term("NodeId", "ИдУзла"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), UndefinedG5Type.INSTANCE)), BslMetaParameter.param(Term.term("RowAutoSelection", "АвтоВыделениеСтроки"), () -> UndefinedG5Type.VALUE_INSTANCE, G5TypeSet.typeSet(RowAutoSelectionG5Type.INSTANCE, UndefinedG5Type.INSTANCE))), list(), Collections.emptyMap()));
		return methodList.build();
	}

	/**
	 * No static methods are declared. The builder is created and built with no entries, giving an
	 * empty immutable list that the constructor still passes to the base class.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * Lists the parameters accepted when a List is constructed. The component-wide ones come
	 * first, then one entry for each List property except SelectedRow, in the same order as
	 * propertySet. Every list-specific entry uses DEF_SKIPPED as its default getter, and its type
	 * set repeats the matching property's set expression.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// The shared component parameters are added before anything else, and the builder keeps
		// that order, so the list-specific parameters always follow them in the result.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		// Declared with the bare SourceType variable, exactly like the Source property. The
		// IdType, ItemDataType and NodesDataType chains in the later parameters all start from
		// this same variable.
		parameters.add(BslMetaParameter.param(Term.term("Source", "Источник"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))));
		parameters.add(BslMetaParameter.param(Term.term("Navigation", "Навигация"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ListNavigationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("HandleClick", "ОбрабатыватьНажатие"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("RowAutoSelection", "АвтоВыделениеСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(RowAutoSelectionG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("UseRowSelection", "ИспользоватьВыделениеСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// Same nested fragment type as the RowCommands property, with Undefined as the
		// alternative.
		parameters.add(BslMetaParameter.param(Term.term("RowCommands", "КомандыСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceFragmentG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"))))))), UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("GroupRowCommands", "КомандыСтрокиГруппы"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceFragmentG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))))), UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("CommandsForMarkedRows", "КомандыНадОтмеченнымиСтроками"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandInterfaceFragmentG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))))))))), UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Remove", "Удалить"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		parameters.add(BslMetaParameter.param(Term.term("RemovePermanently", "УдалитьНавсегда"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		parameters.add(BslMetaParameter.param(Term.term("Restore", "Восстановить"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		parameters.add(BslMetaParameter.param(Term.term("MoveRowUp", "ПереместитьСтрокуВверх"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		parameters.add(BslMetaParameter.param(Term.term("MoveRowDown", "ПереместитьСтрокуВниз"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		// As with the AddRow property, no row-typed parameter is involved: either a plain command
		// or a group of plain commands.
		parameters.add(BslMetaParameter.param(Term.term("AddRow", "ДобавитьСтроку"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)))));
		parameters.add(BslMetaParameter.param(Term.term("MarkAllInGroup", "ОтметитьВсеВГруппе"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		parameters.add(BslMetaParameter.param(Term.term("CreateCopy", "СоздатьКопию"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(CommandWithParameterG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType")))), G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))));
		parameters.add(BslMetaParameter.param(Term.term("DisplayCommandPanelForMarkedRows", "ОтображатьПанельКомандНадОтмеченнымиСтроками"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("SearchUsage", "ИспользованиеПоиска"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("SearchFieldDisplay", "ОтображениеПоляПоиска"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(SearchFieldInListDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("SearchFieldPlaceholderText", "ЗамещающийТекстПоляПоиска"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("MarkedRowPresentation", "ПредставлениеОтмеченнойСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// Holds String alone, without Auto, exactly as the GroupRowPresentation property does.
		parameters.add(BslMetaParameter.param(Term.term("GroupRowPresentation", "ПредставлениеГрупповойСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("PageSize", "РазмерСтраницы"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// In propertySet, SelectedRow sits between PageSize and UseRowMarks. It has no parameter
		// here, so from this point on the two lists no longer line up one to one by position.
		parameters.add(BslMetaParameter.param(Term.term("UseRowMarks", "ИспользоватьОтметкиСтрок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("MarkGroupsWithChildren", "ОтмечатьГруппыСДочерними"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Commands", "Команды"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("DisplaySettings", "ОтображатьНастройки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("UseAdvancedSettings", "ИспользоватьРасширенныеНастройки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("EmptyStates", "ПустыеСостояния"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ListEmptyStatesPresentationsG5Type.INSTANCE, UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("VerticalScroll", "ПрокруткаПоВертикали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("InitialExpandLevel", "НачальныйУровеньРазворачивания"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// Handler parameters repeat the funcSpec(2) signatures of the matching event properties:
		// List over SourceType, the event type, and Void in last place.
		parameters.add(BslMetaParameter.param(Term.term("AfterCreateRow", "ПослеСозданияСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListRowG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(Term.term("OnRowClick", "ПриНажатииСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListRowG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType")))))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		// As in the OnRowSelection property, the event data is the IdType chain or Undefined
		// rather than a ListRow.
		parameters.add(BslMetaParameter.param(Term.term("OnRowSelection", "ПриВыделенииСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"), UndefinedG5Type.INSTANCE)))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(Term.term("OnSettingsRead", "ПриЧтенииНастроек"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SavedListSettingG5Type.INSTANCE))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(Term.term("OnSettingsSave", "ПриСохраненииНастроек"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SavedListSettingG5Type.INSTANCE))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(Term.term("OnRowCreate", "ПриСозданииСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(OnRowCreateEventG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		parameters.add(BslMetaParameter.param(Term.term("OnRowEdit", "ПриРедактированииСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))))), ImmutableSet.of(G5ParameterizedType.parameterized(OnRowEditEventG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"))))), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		// Returns an immutable list whose length is the number of component parameters plus 38.
		return parameters.build();
	}

}
