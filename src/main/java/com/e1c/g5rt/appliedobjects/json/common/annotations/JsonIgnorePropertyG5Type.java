/*
 * Describes the JSON ignore-property annotation type as a stateless singleton. It may only be
 * placed on fields and takes no parameters. Every createValue call returns the same shared value
 * object. Its qualified names are placed in the standard JSON namespace taken from
 * JsonReaderG5Type.
 */
package com.e1c.g5rt.appliedobjects.json.common.annotations;

import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

@TSTypeMap(
		tsValueClass = "JsonIgnorePropertyG5Annotation",
		tsTypeValue = "jsonIgnorePropertyG5Type",
		tsValueClassPackage = "Types/Annotations/JsonIgnorePropertyG5Annotation",
		tsTypeValuePackage = "Types/Annotations/JsonIgnorePropertyG5Annotation"
)
public final class JsonIgnorePropertyG5Type extends G5AnnotationType {

	public static final JsonIgnorePropertyG5Type INSTANCE = new JsonIgnorePropertyG5Type();

	private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonIgnoreProperty",
				"JsonИгнорироватьСвойство");

	/**
	 * A single value is enough because the annotation carries no data, so all usages can share it.
	 */
	private static final G5JsonIgnorePropertyAnnotation VALUE_INSTANCE = new G5JsonIgnorePropertyAnnotation();

	private JsonIgnorePropertyG5Type() {}

	@Override
	public G5Annotation createValue(Object... params) {
		// Passing any parameter throws IllegalArgumentException before the shared value is
		// returned.
		Preconditions.checkArgument(params.length == 0);
		return VALUE_INSTANCE;
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		// A fresh immutable set is built on each call, holding only the field target.
		return ImmutableSet.of(G5AnnotationTarget.FIELD);
	}

	@Override
	public String getUniqueId() {
		return "#JsonIgnoreProperty";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
