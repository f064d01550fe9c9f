/*
 * Declares a service that builds the structural type model for a type spec and returns it together
 * with its dependencies.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;

public interface IStructuralTypeModelService
{
	ModelWithDependencies<StructuralTypeModel> getStructuralTypeModel(G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services);
}
