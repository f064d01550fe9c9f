/*
 * Describes, at compile time, the members of the web chat window type: no properties, no static
 * methods, two instance procedures and one public constructor without parameters. The
 * package-private constructor passes freshly built property and method lists to the base class.
 * The constructor descriptor is kept apart and is returned only through getMetaConstructors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.WebChatWindowG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WebChatWindowCtMetaObject extends BslCtMetaObject
{

	/**
	 * Мета-объект для типа {@link WebChatWindowG5Type}.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new WebChatWindowCtMetaObject();

	/**
	 * Описание публичного конструктора по умолчанию.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(WebChatWindowG5Type.INSTANCE);

	/**
	 * Пакетный конструктор.
	 */
	WebChatWindowCtMetaObject()
	{
		// The three list builders run here while INSTANCE is being initialized, and the last
		// argument is an empty list.
		super(WebChatWindowG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Инициализация списка свойств.
	 *
	 * @return Список публичных свойств типа.
	 */
	public static List<BslCtMetaProperty> propertySet()
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		return propertyList.build();
	}

	/**
	 * Инициализация списка методов.
	 *
	 * @return Список публичных методов типа.
	 */
	public static List<BslCtMetaMethod> methodSet()
	{
		List<BslCtMetaMethod> methodList = new ArrayList<>();
		// Open and Collapse take no parameters, no generic parameters and an empty map, and each
		// name is a Term that pairs the English and Russian spellings.
		methodList.add(new BslCtMetaProcedure(WebChatWindowG5Type.INSTANCE, Term.term("Open", "Открыть"), list(new BslMetaParameter[0]), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
		methodList.add(new BslCtMetaProcedure(WebChatWindowG5Type.INSTANCE, Term.term("Collapse", "Свернуть"), list(new BslMetaParameter[0]), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
		// The caller gets a read-only view, so changes through it are rejected, and each call
		// builds a new list.
		return Collections.unmodifiableList(methodList);
	}

	/**
	 * Инициализация списка статических методов.
	 *
	 * @return Список статических методов типа.
	 */
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		List<BslCtMetaMethod> methodList = new ArrayList<>();
		return Collections.unmodifiableList(methodList);
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		// INSTANCE is built before BSLCTMETACONSTRUCTOR is assigned, so this list holds the
		// descriptor only once class initialization has finished; if it is read during
		// construction, the list holds null.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
