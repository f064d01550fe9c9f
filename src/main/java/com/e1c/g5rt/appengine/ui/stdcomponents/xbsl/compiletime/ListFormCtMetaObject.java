/*
 * Describes the list-form type ListFormG5Type for compile time. It declares two properties, two
 * procedures, no static methods and one constructor. The constructor's parameters are the form
 * constructor parameters from FormCtMetaObject, retyped onto ListFormG5Type, followed by two
 * parameters that mirror the two properties. The static list builders run during class
 * initialization: the constructor calls them when INSTANCE is created, and constructorParameters()
 * is called when BSLCTMETACONSTRUCTOR is initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFormCtMetaObject extends BslCtMetaObject
{
	/**
	 * Мета-объект формы списка.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ListFormCtMetaObject();

	/**
	 * Built once at class initialization. getMetaConstructors() returns it as the only
	 * constructor, carrying the named-parameters annotation.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
		new BslCtMetaConstructor(ListFormG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN
		);

	ListFormCtMetaObject()
	{
		super(ListFormG5Type.INSTANCE,
			propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Список свойств.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaProperty> propertySet()
	{
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

		// Each Term pairs an English and a Russian spelling. The type set admits either a
		// component or Undefined, so the table component may be left undefined.
		propertyList.add(new BslCtMetaProperty(ListFormG5Type.INSTANCE,
			Term.term("TableComponent", "КомпонентТаблицы"), //$NON-NLS-1$ //$NON-NLS-2$
			G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
			false));
		// Unlike TableComponent, this property passes true as its last argument, and its type set
		// holds only CommandG5Type, with no Undefined alternative.
		propertyList.add(new BslCtMetaProperty(ListFormG5Type.INSTANCE,
			Term.term("Create", "Создать"), //$NON-NLS-1$ //$NON-NLS-2$
			G5TypeSet.typeSet(CommandG5Type.INSTANCE),
			true));

		return propertyList.build();
	}

	/**
	 * Список функций.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaMethod> methodSet()
	{
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		// Both procedures share the same shape: two list() arguments and an empty map. The built
		// list keeps declaration order.
		methodList.add(new BslCtMetaProcedure(ListFormG5Type.INSTANCE,
			Term.term("CreateNewItem", "СоздатьНовыйЭлемент"), //$NON-NLS-1$ //$NON-NLS-2$
			list(),
			list(),
			Collections.emptyMap()));
		methodList.add(new BslCtMetaProcedure(ListFormG5Type.INSTANCE,
			Term.term("RefreshTable", "ОбновитьТаблицу"), //$NON-NLS-1$ //$NON-NLS-2$
			list(),
			list(),
			Collections.emptyMap()));

		return methodList.build();
	}

	/**
	 * Список статически вызываемых функций.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		// Nothing is added, so the result is always an empty immutable list.
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters()
	{
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

		// Order matters: the retyped form parameters come first, then TableComponent and Create.
		// The type sets of those two repeat the matching properties in propertySet(), so editing
		// one side alone lets the constructor accept types the property does not hold.
		parameters.addAll(getReparameterized());
		parameters.add(BslMetaParameter.param(Term.term("TableComponent", "КомпонентТаблицы"), //$NON-NLS-1$ //$NON-NLS-2$
			BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(Term.term("Create", "Создать"), //$NON-NLS-1$ //$NON-NLS-2$
			BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(CommandG5Type.INSTANCE)));

		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	/**
	 * Параметры конструктора формы с типами, перенесёнными на форму списка.
	 */
	private static List<BslMetaParameter> getReparameterized()
	{
		// Keeps the form parameters in order with their names and annotations. The default is not
		// copied: the lambda asks the source parameter each time it is invoked.
		final List<BslMetaParameter> newParams = new ArrayList<>();
		for (BslMetaParameter parameter : FormCtMetaObject.constructorParameters())
		{
			newParams.add(BslMetaParameter.param(
				parameter.getName(),
				() -> parameter.getDefaultValue(),
				G5Types.reparameterize(ListFormG5Type.INSTANCE, FormG5Type.INSTANCE, parameter.getTypes()),
				parameter.getAnnotations())
			);
		}
		return newParams;
	}
}
