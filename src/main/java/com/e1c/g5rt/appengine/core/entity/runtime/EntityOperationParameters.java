/*
 * Holds the named argument values of an entity operation together with the project type that
 * describes them. The static helpers build the value map from parameter metadata, either by name
 * from a map or by position from an array. The keys of the resulting map fix which names exist.
 * Later reads and writes are checked against those keys and fail with ParameterNotFoundException
 * on an unknown name.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public abstract class EntityOperationParameters implements IG5TypeHolder {

	private final G5ProjectType parametersType;
	private final Map<String, Object> parametersValues;
	private final ISystemContextsService contextsService;

	protected EntityOperationParameters(G5ProjectType parametersType, Map<String,Object> parametersValues,
										ISystemContextsService contextsService) {
		this.parametersValues = parametersValues;
		this.parametersType = parametersType;
		this.contextsService = contextsService;
	}

	/**
	 * Makes one entry per metadata parameter; names missing from the input map get the undefined
	 * value, and input keys not in the metadata are dropped.
	 */
	public static Map<String, Object> createParametersValues(IEntityOperationsParametersMetadata
																	 .IEntityOperationParametersMetadata parametersMetadata,
															 Map<String, Object> parametersValues) {
		Map<String, Object> result = new HashMap<>();
		for (IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata
				parameterMetadata: parametersMetadata.getParameters()) {
			result.put(parameterMetadata.getName(),
					parametersValues.getOrDefault(parameterMetadata.getName(), UndefinedG5Type.UndefinedValue.INSTANCE));
		}
		return result;
	}

	/**
	 * Matches values to parameters by position: with metadata (a, b, c) and array [1, 2], a=1 and
	 * b=2, then c throws ParameterNotFoundException; a null array makes every parameter undefined,
	 * and extra array elements are ignored.
	 */
	public static Map<String,Object> createParametersValues(IEntityOperationsParametersMetadata
																	.IEntityOperationParametersMetadata parametersMetadata,
															@Nullable Object[] parametersValues) {
		Map<String, Object> result = new HashMap<>();
		int index = 0;
		for (IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata
				parameterMetadata: parametersMetadata.getParameters()) {
			if (parametersValues == null) {
				result.put(parameterMetadata.getName(), UndefinedG5Type.UndefinedValue.INSTANCE);
			}
			else {
				if (index >= parametersValues.length) {
					throw new ParameterNotFoundException(parameterMetadata.getName());
				}
				result.put(parameterMetadata.getName(), parametersValues[index]);
			}
			index++;
		}
		return result;
	}

	public void setParameterValue(String name, Object value) {
		checkParameterName(name);
		// Needs a mutable map, such as the HashMap built by the helpers above.
		parametersValues.put(name, value);
	}

	public Object getParameterValue(String name) {
		checkParameterName(name);
		return parametersValues.get(name);
	}

	public Map<String,Object> getAllParametersValues() {
		//TODO: проверить производительность ImmutableMap с аллоцированием памяти и без, возможно, стоит его убрать
		return ImmutableMap.copyOf(parametersValues);
	}

	private void checkParameterName(String name) {
		if (!parametersValues.containsKey(name)) {
			throw new ParameterNotFoundException(name);
		}
	}

	@Override
	public G5ProjectType getG5Type() {
		return parametersType;
	}

	/**
	 * True only when a DataLoadingContext is registered in the contexts service and reports itself
	 * active.
	 */
	public boolean getDataLoadingMode(){
		DataLoadingContext dataLoadingContext = contextsService.get(DataLoadingContext.class);
		return (dataLoadingContext != null && dataLoadingContext.isActive());
	}

}
