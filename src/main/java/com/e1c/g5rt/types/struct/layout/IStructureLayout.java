/*
 * Compile-time view of a structural type's layout. Its fields carry a resolved type set, and both
 * the lookup by a two-language Term and the throwing getField are built on findField(String).
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The fields and constructors of a structural type, as the compiler sees them.
 */
public interface IStructureLayout extends IStructureLayoutSpec {

	IG5StructuralType type();

	@Override
	List<? extends Field> fields();

	@Override
	Collection<? extends Constructor> constructors();

	/**
	 * The field with the name in either language, or null.
	 */
	@Override
	@Nullable Field findField(String fieldName);

	/**
	 * Looks up the English name first and only then the Russian one, so an English match is
	 * returned even if the Russian name would find a different field.
	 */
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

	/**
	 * Unlike getField(String), the error names the field in the en/ru form from formatFieldName.
	 */
	default Field getField(Term fieldName) {
		Field field = findField(fieldName);
		if (field == null)
			throw new FieldNotFoundException(StructureLayout.formatFieldName(fieldName));
		return field;
	}

	/**
	 * Narrows types to a G5TypeSet, because at this level a field's types are resolved rather than
	 * references.
	 */
	interface Field extends IStructureLayoutSpec.Field {
		@Override
		G5TypeSet types();
	}

	interface Constructor extends IStructureLayoutSpec.Constructor {
		@Override
		List<? extends ConstructorArg> args();
	}

	interface ConstructorArg extends IStructureLayoutSpec.ConstructorArg {
		@Override
		Field field();
	}
}
