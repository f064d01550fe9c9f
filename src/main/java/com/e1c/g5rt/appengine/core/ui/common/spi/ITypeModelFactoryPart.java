/*
 * A pluggable builder that reports whether it supports a type and builds that type's model.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.g5rt.types.G5TypeSpec;

public interface ITypeModelFactoryPart
{
	
	boolean supports(G5TypeSpec type);
	
	ModelWithDependencies<ITypeModel> getTypeModel(
			G5TypeSpec type,
			ITypeModelFactory.ITypeModelFactoryServices services);
	
}
