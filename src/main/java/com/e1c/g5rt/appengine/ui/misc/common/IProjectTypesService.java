/*
 * Service contract whose three queries each take the type model factory services as an argument.
 * They differ in scope: the whole project grouped by subsystem, a single type, or a single
 * component with what it depends on.
 */
package com.e1c.g5rt.appengine.ui.misc.common;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemTypesModel;
import com.e1c.g5rt.appengine.ui.misc.common.model.TypeWithDependenciesModel;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;

/**
 * Models of the project's types for the client: all of them by subsystem, one by name, or one
 * together with the types it depends on.
 */
public interface IProjectTypesService
{
    List<SubsystemTypesModel> getProjectTypes(ITypeModelFactory.ITypeModelFactoryServices services);

    TypeModel getTypeModel(QName typeName, ITypeModelFactory.ITypeModelFactoryServices services);

    /**
     * Takes a component name where getTypeModel takes a type name; both are qualified names.
     */
    TypeWithDependenciesModel getTypeModelWithDependencies(QName componentName,
            ITypeModelFactory.ITypeModelFactoryServices services);
}
