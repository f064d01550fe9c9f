/*
 * Looks up module information for a type. It offers a presence check against a component snapshot,
 * two lookups by type spec or qualified name that also return dependent types, and a shared
 * no-module value.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

public interface IModuleInfoProvider
{
	boolean hasModuleForType(G5TypeSpec type, CmptSnapshot cmptSnapshot);
	
	ModelWithDependencies<ITypeModulesModel> getModuleInfo(G5TypeSpec type, ITypeModelFactory.ITypeModelFactoryServices services);
	
	ModelWithDependencies<ITypeModulesModel> getModuleInfo(QName type, ITypeModelFactory.ITypeModelFactoryServices services);
	
	ITypeModulesModel getNoModuleInfo();
	
}
