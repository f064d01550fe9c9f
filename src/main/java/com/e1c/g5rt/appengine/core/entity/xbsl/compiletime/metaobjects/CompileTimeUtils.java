/*
 * Turns model descriptions of methods, parameters and record attributes into compile-time meta
 * procedures, functions, constructors and parameter lists. Each method builder sends the model's
 * parameter list through parameterFromModel. That method converts each ParameterSymbol default
 * kind into a default-value getter by calling getDefaultValueGetter. The shorter overloads fill in
 * a null owner type or an empty annotation set and then delegate. parametersFromRecordMetadata
 * works on its own: it walks an entity's attribute metadata and drops a fixed set of service
 * attributes by id. The class keeps no state, so its methods can be called in any order.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ParameterSymbol;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.StreamSupport;

/**
 * Вспомогательные функции для генерации контрактов на этапе компиляции
 */
public final class CompileTimeUtils {

	/**
	 * The private constructor means this class of static helpers is never instantiated.
	 */
	private CompileTimeUtils() {}

	/*--------------------------------------------------------------------
	 * Создание meta-параметров
	 */

	/**
	 * Генерация список параметров для конструктора или процедуры
	 * на основе списка модельных параметров.
	 */
	public static List<BslMetaParameter> parameterFromModel(List<ParameterSymbol> parameters) {
		// An empty input returns the shared immutable empty list, so callers must not add to the
		// result.
		if (parameters.isEmpty()) {
			return Collections.emptyList();
		}
		// One parameter gives a singleton list without setting up a stream. The content matches
		// what the stream path would give for one element.
		if (parameters.size() == 1) {
			return Collections.singletonList(BslMetaParameter.param(
					parameters.get(0).getName(),
					getDefaultValueGetter(parameters.get(0).getDefault()),
					parameters.get(0).getTypes()));
		}

		// For two or more parameters, each is mapped in turn, so the meta parameters keep the
		// model's declaration order.
		return StreamSupport.stream(parameters).
				map(model -> BslMetaParameter.param(
						model.getName(),
						getDefaultValueGetter(model.getDefault()),
						model.getTypes()))
				.toList();
	}

	/*--------------------------------------------------------------------
	 * Создание meta-методов
	 */

	/**
	 * Генерация процедуры на основе модельных описаний параметров и
	 * типа-владельца.
	 */
	public static BslCtMetaProcedure procedureFromModel(MethodSymbol model) {

		// Delegates with a null owner type and no annotations.
		return procedureFromModel(null, model, Collections.emptySet());
	}

	/**
	 * Генерация процедуры на основе модельных описаний параметров и
	 * типа-владельца.
	 */
	public static BslCtMetaProcedure procedureFromModel(G5TypeSpec itemType, MethodSymbol model) {

		return procedureFromModel(itemType, model, Collections.emptySet());
	}

	/**
	 * Генерация процедуры на основе модельных описаний параметров и
	 * типа-владельца.
	 */
	public static BslCtMetaProcedure procedureFromModel(G5TypeSpec itemType,
														MethodSymbol model,
														Set<G5Annotation> annotations) {

		// Name and scope come from the model, and no return types are passed, which is what
		// separates a procedure from functionFromModel.
		return new BslCtMetaProcedure(itemType,
				model.getName(),
				model.getScope(),
				parameterFromModel(model.getParameters()),
				annotations);
	}

	/**
	 * Генерация функции на основе модельных описаний параметров,
	 * возвращаемых типов и типа-владельца.
	 */
	public static BslCtMetaFunction functionFromModel(G5TypeSpec itemType, MethodSymbol model) {

		return functionFromModel(itemType, model, Collections.emptySet());
	}

	/**
	 * Генерация функции на основе модельных описаний параметров,
	 * возвращаемых типов и типа-владельца.
	 */
	public static BslCtMetaFunction functionFromModel(G5TypeSpec itemType,
													  MethodSymbol model,
													  Set<G5Annotation> annotations) {

		// Return types come from model.getTypes(); the parameter conversion is the same as for
		// procedures.
		return new BslCtMetaFunction(itemType,
				model.getName(),
				model.getScope(),
				model.getTypes(),
				parameterFromModel(model.getParameters()),
				annotations);
	}

	/**
	 * Генерация функции со всеми именованными аргументами на основе модельных описаний параметров,
	 * возвращаемых типов и типа-владельца.
	 */
	public static AllNamedArgumentsBslCtMetaFunction allNamedArgumentsFunctionFromModel(G5TypeSpec itemType, MethodSymbol model) {

		// Unlike functionFromModel, no scope and no annotation set are passed here.
		return new AllNamedArgumentsBslCtMetaFunction(itemType,
				model.getName(),
				model.getTypes(),
				parameterFromModel(model.getParameters()));
	}

	/**
	 * Генерация конструктора на основе модельных описаний параметров и
	 * типа-владельца.
	 */
	public static BslCtMetaConstructor constructorFromModel(G5TypeSpec itemType, MethodSymbol model) {

		return constructorFromModel(itemType, model, Collections.emptySet());
	}

	/**
	 * Генерация конструктора на основе модельных описаний параметров и
	 * типа-владельца.
	 */
	public static BslCtMetaConstructor constructorFromModel(G5TypeSpec itemType,
															MethodSymbol model,
															Set<G5Annotation> annotations) {

		// Constructors get no name, scope or return types from the model, only the owner, the
		// converted parameters and the annotations.
		return new BslCtMetaConstructor(itemType,
				parameterFromModel(model.getParameters()),
				annotations);
	}

	/**
	 * Возвращает список параметров для записи на основе определения метаданных.
	 */
	public static List<BslMetaParameter> parametersFromRecordMetadata(IEntityProperties metadata) {
		// Ids of service attributes (record key, period end, key hash, main filter key field,
		// permissions compute data, index) that never become record parameters.
		Set<UUID> filteredIds = ImmutableSet.of(
			EntityConstants.RECORD_KEY_ATTRIBUTE_UUID,
			EntityConstants.PERIOD_END_ATTRIBUTE_UUID,
			EntityConstants.KEY_HASH_ATTRIBUTE_UUID,
			EntityConstants.MAIN_FILTER_KEY_FIELD_UUID,
			EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_UUID,
			EntityConstants.INDEX_ATTRIBUTE_UUID);

		MdList<? extends IAttributeMetadata> properties = metadata.properties();

		// Capacity is sized for all properties; each skipped id just leaves one slot unused.
		List<BslMetaParameter> params = new ArrayList<>(properties.size());

		for (IAttributeMetadata property : properties) {

			// Example: attributes A, record key, B in that order give parameters for A and B only,
			// still in order.
			if (filteredIds.contains(property.getId())) {

				// Ключи стираем
				continue;
			}

			// Every kept attribute gets the DEF_SKIPPED default getter, whatever its own metadata
			// says, and takes its name term and type set from the attribute.
			params.add(BslMetaParameter.param(property.getNameTerm(),
					BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
					property.getTypeSet()));
		}

		return params;
	}

	/**
	 * Maps each ParameterDefault kind to its default-value getter, and NONE maps to null. Any enum
	 * value with no case here throws IllegalStateException, so a new constant fails at the first
	 * model that uses it. A null argument fails at the switch with NullPointerException.
	 */
	private static BslMetaParameter.IDefaultValueGetter getDefaultValueGetter(ParameterSymbol.ParameterDefault parameterDefault) {
		switch (parameterDefault) {
			case NONE:
				return null;

			case SKIPPED:
				return BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED;

			case UNDEFINED:
				return BslMetaParameter.IDefaultValueGetter.DEF_UNDEF;

			case TRUE:
				return BslMetaParameter.IDefaultValueGetter.DEF_TRUE;

			case FALSE:
				return BslMetaParameter.IDefaultValueGetter.DEF_FALSE;

			default:
				throw new IllegalStateException("Unexpected parameter default");
		}
	}
}
