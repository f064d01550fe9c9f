/*
 * Runtime layout with the same fields and constructors as the compile-time layout. Its Field type
 * adds facets and an initial value, and runtimeSupport makes instances.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

/**
 * A structure layout that can also make values: its fields know their initial values.
 */
public interface IStructureLayoutEx extends IStructureLayout {

	@Override
	List<? extends Field> fields();

	@Override
	Collection<? extends Constructor> constructors();

	/**
	 * Makes the values of the type.
	 */
	IStructuralTypeRuntimeSupport runtimeSupport();

	@Override
	@Nullable Field findField(String fieldName);

	/**
	 * These defaults are repeated from IStructureLayout only to narrow the return type; the
	 * inherited defaults return the compile-time Field, while these call the narrowed
	 * findField(String).
	 */
	@Override
	default @Nullable Field findField(Term fieldNames) {
		Field field = findField(fieldNames.en());
		return field != null ? field : findField(fieldNames.ru());
	}

	@Override
	default Field getField(String fieldName) {
		Field field = findField(fieldName);
		if (field == null)
			throw new FieldNotFoundException(fieldName);
		return field;
	}

	@Override
	default Field getField(Term fieldName) {
		Field field = findField(fieldName);
		if (field == null)
			throw new FieldNotFoundException(StructureLayout.formatFieldName(fieldName));
		return field;
	}

	/**
	 * Any field of a runtime layout can be asked for its initial value;
	 * StructureLayoutEx.FieldImpl returns null when there is none and throws when only the
	 * compiler knows it.
	 */
	interface Field extends IStructureLayout.Field {
		/** Facets that a value is checked against when it is put into the field. */
		Collection<IValueFacet<?>> primaryFacets();

		/** Facets that describe the field without checking its values. */
		Collection<IValueFacet<?>> secondaryFacets();

		/**
		 * The value the field starts with.
		 */
		@Nullable Object computeInitValue();
	}

	/**
	 * Constructor and argument types are narrowed so that arguments lead to runtime fields.
	 */
	interface Constructor extends IStructureLayout.Constructor {
		@Override
		List<? extends ConstructorArg> args();
	}

	interface ConstructorArg extends IStructureLayout.ConstructorArg {
		@Override
		Field field();
	}
}
