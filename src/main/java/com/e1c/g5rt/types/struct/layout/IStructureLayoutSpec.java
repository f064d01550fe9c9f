/*
 * Base description of a structure's fields, constructors and annotations, shared by generic specs
 * and concrete layouts. Fields are ordered and named by a two-language Term. Each constructor
 * lists arguments, and each argument names a field and says whether that field's initial value
 * serves as its default.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The fields and constructors of a structure; in the layout of a generic structure spec the
 * fields' types may refer to the spec's parameters.
 */
public interface IStructureLayoutSpec {

	List<? extends Field> fields();

	Collection<? extends Constructor> constructors();

	Set<G5Annotation> getAnnotations();

	/**
	 * The field with the name in either language, or null.
	 */
	default @Nullable Field findField(String fieldName) {
		// A linear scan that returns the first field, in order, whose Term holds the name;
		// StructureLayoutEx replaces it with a map lookup.
		for (Field field : fields()) {
			if (field.names().hasValue(fieldName))
				return field;
		}
		return null;
	}

	interface Field {
		/** The position of the field in the layout. */
		int order();

		Term names();

		Set<? extends IG5TypeRef> types();

		boolean isReadOnly();

		boolean isOverride();

		Set<G5Annotation> getAnnotations();

		boolean hasInitialValue();

		/**
		 * Whether the field is the system's own, with a name users cannot write.
		 */
		default boolean isSystem() {
			// Decided entirely by the field's Term.
			return names().isSys();
		}
	}

	interface Constructor {
		List<? extends ConstructorArg> args();

		Set<G5Annotation> getAnnotations();
	}

	/**
	 * A constructor parameter: the field it sets and whether the field's initial value is its
	 * default.
	 */
	interface ConstructorArg {
		Field field();

		boolean useFieldInitAsDefaultValue();

		Set<G5Annotation> getAnnotations();
	}
}
