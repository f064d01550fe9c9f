package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The fields and constructors of a structural type, as the compiler sees them.
 */
public interface IStructureLayout {

	IG5StructuralType type();

	List<? extends Field> fields();

	Collection<? extends Constructor> constructors();

	Set<G5Annotation> getAnnotations();

	/**
	 * The field with the name in either language, or null.
	 */
	@Nullable Field findField(String fieldName);

	default @Nullable Field findField(Term fieldNames) {
		Field field = findField(fieldNames.en());
		return field != null ? field : findField(fieldNames.ru());
	}

	/**
	 * @throws FieldNotFoundException if there is no field with the name
	 */
	default Field getField(String fieldName) {
		Field field = findField(fieldName);
		if (field == null)
			throw new FieldNotFoundException(fieldName);
		return field;
	}

	default Field getField(Term fieldName) {
		Field field = findField(fieldName);
		if (field == null)
			throw new FieldNotFoundException(StructureLayout.formatFieldName(fieldName));
		return field;
	}

	interface Field {
		/** The position of the field in the layout. */
		int order();

		Term names();

		G5TypeSet types();

		boolean isReadOnly();

		boolean isOverride();

		Set<G5Annotation> getAnnotations();

		/** Facets that a value is checked against when it is put into the field. */
		Collection<IValueFacet<?>> primaryFacets();

		/** Facets that describe the field without checking its values. */
		Collection<IValueFacet<?>> secondaryFacets();

		boolean hasInitialValue();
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
