/*
 * Describes the JSON property annotation type, which may only be placed on fields. params()
 * declares the name, raw flag and aliases parameters with their types and defaults. createValue
 * receives the values in that order and wraps them in a G5JsonPropertyAnnotation. Because the
 * first parameter is positional, the name can be given without its parameter name.
 */
package com.e1c.g5rt.appliedobjects.json.common.annotations;

import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

@TSTypeMap(
		tsValueClass = "JsonPropertyG5Annotation",
		tsTypeValue = "jsonPropertyG5Type",
		tsValueClassPackage = "Types/Annotations/JsonPropertyG5Annotation",
		tsTypeValuePackage = "Types/Annotations/JsonPropertyG5Annotation"
)
public final class JsonPropertyG5Type extends G5AnnotationType {

	public static final JsonPropertyG5Type INSTANCE = new JsonPropertyG5Type();

	public static final Term NAME_PARAM = Term.term("Name", "Имя");
	public static final Term RAW_PARAM = Term.term("Raw", "БезОбработки");
	public static final Term ALIASES_PARAM = Term.term("Aliases", "Псевдонимы");

	private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonProperty", "JsonСвойство");

	private JsonPropertyG5Type() {}

	@Override
	public G5Annotation createValue(Object... params) {
		Preconditions.checkArgument(params.length == 3);
		// The order is name, raw flag, aliases. The aliases are passed on without a cast, and a
		// null raw flag fails on unboxing.
		return new G5JsonPropertyAnnotation((String) params[0], (boolean) params[1], params[2]);
	}

	@Override
	public List<G5AnnotationParam> params() {
		// The aliases default to an empty readable set of strings, so the value is a set even when
		// no alias is given.
		final G5AnnotationParam aliases = new G5AnnotationParam(
				ALIASES_PARAM,
				ReadableSetG5Type.of(StringG5Type.INSTANCE).asTypeSet(),
				G5ReadableSet.emptyOf(StringG5Type.INSTANCE)
		);

		// Arrays.asList gives a fixed-size list that is rebuilt on each call; the name defaults to
		// an empty string and raw to false.
		return Arrays.asList(
			new G5AnnotationParam(
					NAME_PARAM,
					StringG5Type.INSTANCE.asTypeSet(),
					""
			),
			new G5AnnotationParam(
					RAW_PARAM,
					BooleanG5Type.INSTANCE.asTypeSet(),
					false
			),
			aliases
		);
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		return ImmutableSet.of(G5AnnotationTarget.FIELD);
	}

	@Override
	public String getUniqueId() {
		return "#JsonProperty";
	}

	@Override
	public boolean isFirstParamPositional() {
		return true;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
