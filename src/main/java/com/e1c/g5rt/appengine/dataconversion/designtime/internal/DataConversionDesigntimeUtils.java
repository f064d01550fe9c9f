/*
 * Resolves which kind of data receiver a data conversion descriptor targets and returns it as the
 * common-model kind. Falls back to a fixed default when the descriptor or its data schema is null.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.internal;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.DataSchemaDesigntimeUtils;

/**
 * Вспомогательные методы для конфигурации преобразования данных
 *
 */
public final class DataConversionDesigntimeUtils
{

	/**
	 * Получить вид конфигурации приемника данных
	 *
	 * @param descriptor описатель конфигурации преобразования данных
	 *
	 * @return Вид описателя приемника данных
	 */
	public static DataSchemaKind getDataSchemaKind(DataConversionDescriptor descriptor)
	{
		// Default kind for when the descriptor or its data schema is null. It is a designtime
		// value so it can go through the same conversion as a kind read from the model.
		com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind dataSchemaKind =
			com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind.PROJECT1_CENTERPRISE_ELEMENT;
		if (descriptor != null)
		{
			DataSchemaDataConversionDescriptor dataSchema = descriptor.getDataSchema();
			// A descriptor with no data schema keeps the default.
			if (dataSchema != null)
			{
				dataSchemaKind = dataSchema.getDataSchemaKind();
			}
		}
		// Both the default and a stored kind are mapped here, so callers only ever receive the
		// common enum.
		return DataSchemaDesigntimeUtils.convertDataSchemaKindFromDesigntimeToCommon(dataSchemaKind);
	}

	/**
	 * Private constructor: the class has only static methods.
	 */
	private DataConversionDesigntimeUtils()
	{

	}

}
