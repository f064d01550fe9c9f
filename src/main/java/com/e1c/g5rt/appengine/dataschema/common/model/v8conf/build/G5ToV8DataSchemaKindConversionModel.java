/*
 * Provides the one shared model for converting a G5 schema kind to V8. Its only field-kind mapping
 * sends DELETION_MARK_INSTANT to DELETION_MARK. Its term-change table comes from
 * createFieldTermChanged, which is given the G5 and V8 kind models.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaKindConversionModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;

import java.util.Map;

public final class G5ToV8DataSchemaKindConversionModel
	extends DataSchemaKindConversionModelBase
{
	/**
	 * Built eagerly when the class loads. It reads V8DataSchemaKindModel.INSTANCE during
	 * construction, so that model must be able to initialise without this class.
	 */
	public static final G5ToV8DataSchemaKindConversionModel INSTANCE = create();

	private G5ToV8DataSchemaKindConversionModel(Map<FieldKind, FieldKind> sourceFieldKindToDestinationFieldKind)
	{
		super(sourceFieldKindToDestinationFieldKind, createFieldTermChanged(G5DataSchemaKindModel.INSTANCE, V8DataSchemaKindModel.INSTANCE));
	}

	private static G5ToV8DataSchemaKindConversionModel create()
	{
		return new G5ToV8DataSchemaKindConversionModel(Map.of(FieldKind.DELETION_MARK_INSTANT, FieldKind.DELETION_MARK));
	}
}
