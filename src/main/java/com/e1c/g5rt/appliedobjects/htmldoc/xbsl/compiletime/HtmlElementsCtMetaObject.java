/*
 * Compile-time description of the HTML element collection type. A single shared instance holds two
 * immutable lists: one with 15 method descriptors, the other with one constructor descriptor. Each
 * descriptor gives English and Russian names, an index, parameter types, and optional defaults and
 * return types. HtmlElementsRtMetaObject builds its runtime lists from this instance, and its
 * switches rely on the same index order.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlTextNodeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time-мета-объект типа коллекции элементов документа HTML
 */
public final class HtmlElementsCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Владелец этого мета-объекта
	 */
	public static final G5TypeSpec OWNER = HtmlElementsG5Type.INSTANCE;

	/**
	 * Единственный экземпляр класса
	 */
	public static final HtmlElementsCtMetaObject INSTANCE = new HtmlElementsCtMetaObject();

	/**
	 * Список методов
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	/**
	 * Список конструкторов
	 */
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	/**
	 * Конструктор
	 */
	private HtmlElementsCtMetaObject()
	{
		// The constructor is private, so INSTANCE is the only object of this class.
		super();
	}

	/**
	 * Создаёт список методов
	 *
	 * @return список методов
	 */
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// This runs while INSTANCE is being created during class initialization; it can read OWNER
		// only because OWNER is declared above INSTANCE, and swapping their order would leave
		// OWNER null in every descriptor. The expected size of 15 matches the entries below,
		// indexed 0 to 14. Each entry gives the owner, the English and Russian names, and the
		// index, then the parameter count and each parameter's names, type set and optional
		// default. For example, DeleteFromTree declares WithChildren with a default of true, and
		// GetChildTextNodes declares Subtree with a default of false.
		ImmutableList.Builder<ITypeCtMetaMethod> l = ImmutableList.builderWithExpectedSize(15);
		{
			// Процедура УдалитьАтрибут(Знач Имя)
			l.add(CtMetaMethodBuilder.meth(OWNER, "RemoveAttribute",
					"УдалитьАтрибут",
					0)
					.params(1)
					.p("Name",
							"Имя",
							StringG5Type.typeSet())
					.build());
		}
		{
			// Процедура УдалитьКласс(Знач ИмяКласса)
			l.add(CtMetaMethodBuilder.meth(OWNER, "RemoveClass",
					"УдалитьКласс",
					1)
					.params(1)
					.p("ClassName",
							"ИмяКласса",
							StringG5Type.typeSet())
					.build());
		}
		{
			// Процедура УстановитьАтрибут(Знач Имя, Знач Значение)
			l.add(CtMetaMethodBuilder.meth(OWNER, "SetAttribute",
					"УстановитьАтрибут",
					2)
					.params(2)
					.p("Name",
							"Имя",
							StringG5Type.typeSet())
					.p("Value",
							"Значение",
							StringG5Type.typeSet())
					.build());
		}
		{
			// Процедура ДобавитьКласс(Знач ИмяКласса)
			l.add(CtMetaMethodBuilder.meth(OWNER, "AddClass",
					"ДобавитьКласс",
					3)
					.params(1)
					.p("ClassName",
							"ИмяКласса",
							StringG5Type.typeSet())
					.build());
		}
		{
			// Процедура УдалитьИзДерева(Знач ВместеСДочерними = Истина)
			l.add(CtMetaMethodBuilder.meth(OWNER, "DeleteFromTree",
					"УдалитьИзДерева",
					4)
					.params(1)
					.p("WithChildren",
							"ВместеСДочерними",
							BooleanG5Type.typeSet(), true)
					.build());
		}
		{
			// Процедура УдалитьИзДереваДочерние()
			l.add(CtMetaMethodBuilder.meth(OWNER, "DeleteChildrenFromTree",
					"УдалитьИзДереваДочерние",
					5)
					.build());
		}
		{
			// Функция ПолучитьРодителей()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetParents",
					"ПолучитьРодителей",
					6)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьПервыеДочерние()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetFirstChildren",
					"ПолучитьПервыеДочерние",
					7)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьПоследниеДочерние()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetLastChildren",
					"ПолучитьПоследниеДочерние",
					8)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьДочерние()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetChildren",
					"ПолучитьДочерние",
					9)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьДочерниеТекстовыеУзлы(Знач Поддерево = Ложь)
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetChildTextNodes",
					"ПолучитьДочерниеТекстовыеУзлы",
					10)
					.returns(G5TypeSet.typeSet(
							ReadableArrayG5Type.of(G5TypeSet.typeSet(HtmlTextNodeG5Type.INSTANCE))))
					.params(1)
					.p("Subtree",
							"Поддерево",
							BooleanG5Type.typeSet(), false)
					.build());
		}
		{
			// Функция ПолучитьСледующихПрямыхСоседей()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetNextImmediateNeighbours",
					"ПолучитьСледующихПрямыхСоседей",
					11)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьВсехСледующихСоседей()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetAllNextNeighbours",
					"ПолучитьВсехСледующихСоседей",
					12)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьПредыдущихПрямыхСоседей()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetPreviousImmediateNeighbour",
					"ПолучитьПредыдущихПрямыхСоседей",
					13)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		{
			// Функция ПолучитьВсехПредыдущихСоседей()
			l.add(CtMetaMethodBuilder.meth(OWNER, "GetAllPreviousNeighbours",
					"ПолучитьВсехПредыдущихСоседей",
					14)
					.returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
					.build());
		}
		// The entries are added in index order, so a method's position in the list equals its
		// declared index; new methods must keep this order and also get a matching case in the
		// runtime switch.
		return l.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		// The same immutable list is returned on every call, and the runtime meta-object builds
		// its methods from it.
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		// This list holds one constructor, created once during class initialization.
		return ctors;
	}

	/**
	 * Создаёт список конструкторов
	 *
	 * @return список конструкторов
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		// The expected size is only a hint; the builder grows if more constructors are added.
		ImmutableList.Builder<CompileTimeMetaConstructor> l = ImmutableList.builderWithExpectedSize(1);
		// 0. Конструктор (Элементы)
		{
			// Constructor 0 takes one argument typed as an iterable of HTML elements; the runtime
			// create method casts that argument to IG5Iterable.
			CompileTimeMetaConstructor ctor = CtMetaCtorBuilder.ctor(OWNER, 0)
					.params(1)
					.p("Entries",
							"Элементы",
							G5TypeSet.typeSet(IterableG5Type.of(G5TypeSet.typeSet(HtmlElementG5Type.INSTANCE))))
					.build();
			l.add(ctor);
		}
		// An immutable list is returned, so callers cannot change the constructor set.
		return l.build();
	}
}
