package com.e1c.g5rt.types.serv;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;

import java.util.Collection;

public interface ITypeSpecByNameProvider extends ITypeSpecByQNameProvider {
	/**
	 * The types with the name in any namespace, in either language.
	 */
	Collection<G5TypeSpec> findByName(Name name);
}
