/*
 * Provides one shared conversion model from the V8 data schema kind model to the G5 one. The base
 * class receives a one-entry field-kind map and the field terms that differ between the two kind
 * models.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaKindConversionModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;

import java.util.Map;

public final class V8ToG5DataSchemaKindConversionModel extends DataSchemaKindConversionModelBase {

	/**
	 * Built once during class initialization through create(), so every user shares the same
	 * model.
	 */
	public static final V8ToG5DataSchemaKindConversionModel INSTANCE = create();

	private V8ToG5DataSchemaKindConversionModel(Map<FieldKind, FieldKind> sourceFieldKindToDestinationFieldKind) {
		super(sourceFieldKindToDestinationFieldKind,
				createFieldTermChanged(V8DataSchemaKindModel.INSTANCE, G5DataSchemaKindModel.INSTANCE));
	}

	private static V8ToG5DataSchemaKindConversionModel create() {
		// The only mapping turns DELETION_MARK into DELETION_MARK_INSTANT. Map.of gives an
		// immutable map that rejects null keys and values.
		Map<FieldKind, FieldKind> hiddenFieldKinds = Map.of(FieldKind.DELETION_MARK, FieldKind.DELETION_MARK_INSTANT);
		return new V8ToG5DataSchemaKindConversionModel(hiddenFieldKinds);
	}

}
