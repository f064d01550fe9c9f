/*
 * Describes the JSON object annotation type, which may only be placed on types. params() declares
 * three named parameters with their value types and defaults. createValue receives the resolved
 * values in that same order and wraps them in a G5JsonObjectAnnotation. The parameter terms are
 * public so that the value class can resolve lookups by name against them.
 */
package com.e1c.g5rt.appliedobjects.json.common.annotations;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonConstants;
import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Type;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

@TSTypeMap(
		tsValueClass = "JsonObjectG5Annotation",
		tsTypeValue = "jsonObjectG5Type",
		tsValueClassPackage = "Types/Annotations/JsonObjectG5Annotation",
		tsTypeValuePackage = "Types/Annotations/JsonObjectG5Annotation"
)
public final class JsonObjectG5Type extends G5AnnotationType {

	/**
	 * The constructor is private, so this is the only instance.
	 */
	public static final JsonObjectG5Type INSTANCE = new JsonObjectG5Type();

	/**
	 * Each Term pairs an English spelling with a Russian one.
	 */
	public static final Term SKIP_EMPTY_PARAM
			= Term.term("SkipEmptyValues", "ПропускатьПустыеЗначения");
	public static final Term TYPE_WRITE_MODE_PARAM
			= Term.term("TypeWriteMode", "РежимЗаписиТипа");
	public static final Term IGNORE_UNKNOWN_PARAM
			= Term.term("IgnoreUnknown", "ИгнорироватьНеизвестные");

	private static final QNames TYPE_NAME
			= QNames.create(JsonReaderG5Type.STD_JSON, "JsonObject", "JsonОбъект");

	private JsonObjectG5Type() {
	}

	@Override
	public G5Annotation createValue(Object... params) {
		Preconditions.checkArgument(params.length == 3);
		// The positions must match the order in params(): index 0 is skip-empty, 1 is the write
		// mode and 2 is ignore-unknown. A value of the wrong type fails the cast, and a null in a
		// boolean slot fails on unboxing.
		return new G5JsonObjectAnnotation((boolean) params[0], (JsonTypeWriteModeG5Enum) params[1], (boolean) params[2]);
	}

	@Override
	public List<G5AnnotationParam> params() {
		// The default write mode is taken from the shared JSON constants, while both boolean
		// parameters default to false.
		final G5AnnotationParam typeWriteModeParam = new G5AnnotationParam(
				TYPE_WRITE_MODE_PARAM,
				JsonTypeWriteModeG5Type.INSTANCE.asTypeSet(),
				G5JsonConstants.DEFAULT_TYPE_WRITE_MODE
		);

		// A new immutable list is built on each call, and its order sets the positions that
		// createValue expects.
		return ImmutableList.of(
				new G5AnnotationParam(
						SKIP_EMPTY_PARAM,
						BooleanG5Type.INSTANCE.asTypeSet(),
						false
				),
				typeWriteModeParam,
				new G5AnnotationParam(
						IGNORE_UNKNOWN_PARAM,
						BooleanG5Type.INSTANCE.asTypeSet(),
						false
				)
		);
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		return ImmutableSet.of(G5AnnotationTarget.TYPE);
	}

	@Override
	public String getUniqueId() {
		// The unique id string differs from the type's qualified names.
		return "#JsonStructure";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
