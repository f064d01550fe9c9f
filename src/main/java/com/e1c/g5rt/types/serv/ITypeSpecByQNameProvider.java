/*
 * Looks up type specs by qualified name. Where findByQName gives null, getByQName throws a
 * TypeSpecNotFoundException built from the name's full form.
 */
package com.e1c.g5rt.types.serv;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

public interface ITypeSpecByQNameProvider {
	@Nullable G5TypeSpec findByQName(QName name);

	/**
	 * @throws TypeSpecNotFoundException if no type has the name
	 */
	default G5TypeSpec getByQName(QName name) {
		G5TypeSpec spec = findByQName(name);
		if (spec == null)
			throw new TypeSpecNotFoundException(name);
		return spec;
	}
}
