/*
 * Describes the compile-time shape of RecordFormG5Type: the properties, instance methods and
 * named-parameter constructor that script code may use on a record form, each member named by an
 * English and a Russian term. The three static builders feed the superclass constructor, and
 * constructorParameters also feeds the shared BSLCTMETACONSTRUCTOR returned by
 * getMetaConstructors. Many types are given through the RecordType type variable and chains from
 * it, so the key and write-parameter types depend on what RecordType is bound to. Constructor
 * parameters start with the generic form's parameters, retargeted from FormG5Type to
 * RecordFormG5Type, and then repeat the record-specific properties.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5Types.reparameterize;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings( "nls" )
public final class RecordFormCtMetaObject
extends BslCtMetaObject
{

	/**
	 * Static fields initialise in textual order, so this instance is built before
	 * BSLCTMETACONSTRUCTOR is assigned; the instance constructor must not read that field, which
	 * is still null at that point.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new RecordFormCtMetaObject();

	/**
	 * One shared constructor description, built once from constructorParameters and marked with
	 * the named-parameters annotation.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(RecordFormG5Type.INSTANCE,
			constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	RecordFormCtMetaObject()
	{
		super(RecordFormG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet()
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Record takes whatever type is bound to RecordType; the trailing flag is true here and
		// for every property except RecordKey.
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE, term("Record", "Запись"), //$NON-NLS-1$
				ImmutableSet.of(G5TypeVariable.typeVariable("RecordType")), true));
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE,
				term("WriteParameters", "ПараметрыЗаписи"), //$NON-NLS-1$
				ImmutableSet.of(G5TypeVariableChain.typeVariableChain("RecordType", "WriteParametersType")), true));
		// RecordKey may hold either the type reached by the chain RecordType then KeyType, or
		// Undefined, so code reading it must allow for Undefined.
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE, term("RecordKey", "КлючЗаписи"), //$NON-NLS-1$
				ImmutableSet.of(G5TypeVariableChain.typeVariableChain("RecordType", "KeyType"), //$NON-NLS-1$
						UndefinedG5Type.INSTANCE),
				false));
		// Write, WriteAndClose, Delete and CreateCopy each have the single type Command.
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE, term("Write", "Записать"), //$NON-NLS-1$
				typeSet(CommandG5Type.INSTANCE), true));
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE, term("WriteAndClose", "ЗаписатьИЗакрыть"), //$NON-NLS-1$
				typeSet(CommandG5Type.INSTANCE), true));
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE, term("Delete", "Удалить"), //$NON-NLS-1$
				typeSet(CommandG5Type.INSTANCE), true));
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE, term("CreateCopy", "СоздатьКопию"), //$NON-NLS-1$
				typeSet(CommandG5Type.INSTANCE), true));
		// CreateOnBasis is a command-interface group specialised to Command elements rather than a
		// single command.
		propertyList.add(new BslCtMetaProperty(RecordFormG5Type.INSTANCE,
				term("CreateOnBasis", "СоздатьНаОсновании"), //$NON-NLS-1$
				typeSet(CommandInterfaceGroupG5Type.INSTANCE.specialize(typeSet(CommandG5Type.INSTANCE))), true));
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		methodList.add(new BslCtMetaProcedure(RecordFormG5Type.INSTANCE, term("Delete", "Удалить"), //$NON-NLS-1$
				list(), list(), Collections.emptyMap()));
		// Read's only parameter yields the Undefined value when omitted, and its type set matches
		// the RecordKey property.
		methodList.add(new BslCtMetaProcedure(RecordFormG5Type.INSTANCE, term("Read", "Прочитать"), //$NON-NLS-1$
				list(param(term("RecordKey", "КлючЗаписи"), () -> UndefinedG5Type.VALUE_INSTANCE, //$NON-NLS-1$ $NON-NLS-2$
						ImmutableSet.of(G5TypeVariableChain.typeVariableChain("RecordType", "KeyType"), //$NON-NLS-1$
								UndefinedG5Type.INSTANCE))),
				list(), Collections.emptyMap()));
		methodList.add(new BslCtMetaProcedure(RecordFormG5Type.INSTANCE, term("Write", "Записать"), //$NON-NLS-1$
				list(), list(), Collections.emptyMap()));
		// IsNew is the only function here and returns Boolean; the other three methods are
		// procedures.
		methodList.add(new BslCtMetaFunction(RecordFormG5Type.INSTANCE, term("IsNew", "ЭтоНовый"), //$NON-NLS-1$
				typeSet(BooleanG5Type.INSTANCE), list(), list(), Collections.emptyMap()));
		return methodList.build();
	}

	/**
	 * Record forms declare no static methods, so the list is empty.
	 */
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * Order of the result: the inherited form parameters come first, then one record parameter per
	 * property with the same term and type set. Each record parameter uses DEF_SKIPPED for its
	 * default rather than a concrete value.
	 */
	public static List<BslMetaParameter> constructorParameters()
	{
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Adds every form parameter, with its types passed through reparameterize from FormG5Type
		// to RecordFormG5Type.
		parameters.addAll(getReparameterized());
		parameters.add(param(term("Record", "Запись"), DEF_SKIPPED, //$NON-NLS-1$
				ImmutableSet.of(G5TypeVariable.typeVariable("RecordType"))));
		parameters.add(param(term("WriteParameters", "ПараметрыЗаписи"), DEF_SKIPPED, //$NON-NLS-1$
				ImmutableSet.of(G5TypeVariableChain.typeVariableChain("RecordType", "WriteParametersType"))));
		parameters.add(param(term("RecordKey", "КлючЗаписи"), DEF_SKIPPED, //$NON-NLS-1$
				ImmutableSet.of(G5TypeVariableChain.typeVariableChain("RecordType", "KeyType"), //$NON-NLS-1$
						UndefinedG5Type.INSTANCE)));
		parameters.add(param(term("Write", "Записать"), DEF_SKIPPED, typeSet(CommandG5Type.INSTANCE))); //$NON-NLS-1$
		parameters.add(param(term("WriteAndClose", "ЗаписатьИЗакрыть"), DEF_SKIPPED, typeSet(CommandG5Type.INSTANCE))); //$NON-NLS-1$
		parameters.add(param(term("Delete", "Удалить"), DEF_SKIPPED, typeSet(CommandG5Type.INSTANCE))); //$NON-NLS-1$
		parameters.add(param(term("CreateCopy", "СоздатьКопию"), DEF_SKIPPED, typeSet(CommandG5Type.INSTANCE))); //$NON-NLS-1$
		parameters.add(param(term("CreateOnBasis", "СоздатьНаОсновании"), DEF_SKIPPED, //$NON-NLS-1$
				typeSet(CommandInterfaceGroupG5Type.INSTANCE.specialize(typeSet(CommandG5Type.INSTANCE)))));
		return parameters.build();
	}

	/**
	 * Every call returns the same shared constructor description in a single-element list.
	 */
	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	/**
	 * Copies each parameter of FormCtMetaObject.constructorParameters, keeping its name and
	 * annotations but retyping it for RecordFormG5Type.
	 */
	private static List<BslMetaParameter> getReparameterized()
	{
		List<BslMetaParameter> newParams = new ArrayList<>();
		for (BslMetaParameter parameter : FormCtMetaObject.constructorParameters())
		{
			// The default is wrapped in a lambda, so the source parameter's getDefaultValue runs
			// each time a default is requested, not once during copying.
			newParams.add(param(parameter.getName(), () -> parameter.getDefaultValue(),
					reparameterize(RecordFormG5Type.INSTANCE, FormG5Type.INSTANCE, parameter.getTypes()),
					parameter.getAnnotations()));
		}
		return newParams;
	}
}
