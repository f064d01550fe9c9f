/*
 * Looks up type specs by id. findById gives null when nothing matches, and getById turns that null
 * into a TypeSpecNotFoundException.
 */
package com.e1c.g5rt.types.serv;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;

public interface ITypeSpecByIdProvider {
	@Nullable G5TypeSpec findById(String id);

	/**
	 * @throws TypeSpecNotFoundException if no type has the id
	 */
	default G5TypeSpec getById(String id) {
		G5TypeSpec spec = findById(id);
		if (spec == null)
			throw new TypeSpecNotFoundException(id);
		return spec;
	}
}
