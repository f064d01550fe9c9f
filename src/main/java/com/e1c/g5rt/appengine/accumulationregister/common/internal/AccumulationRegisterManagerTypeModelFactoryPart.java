/*
 * Builds the type model for an accumulation register manager type, together with the set of types
 * that model depends on. supports selects manager types. getTypeModel then asks the module info
 * provider for the manager's module model, merges that model's dependencies with the register's
 * reference and entity types taken from the type pack, and wraps the result.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.model.AccumulationRegisterManagerTypeModel;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Model factory part for accumulation register manager.
 */
public class AccumulationRegisterManagerTypeModelFactoryPart
    implements ITypeModelFactoryPart
{
    /** Module info provider */
    private final IModuleInfoProvider moduleInfoProvider;

    /**
     * Constructor.
     *
     * @param moduleInfoProvider
     *            IModuleInfoProvider - module info provider, not {@code null}.
     */
    public AccumulationRegisterManagerTypeModelFactoryPart(
        IModuleInfoProvider moduleInfoProvider)
    {
        this.moduleInfoProvider = moduleInfoProvider;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec)
    {
        return typeSpec instanceof AccumulationRegisterG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
                                                          ITypeModelFactory.ITypeModelFactoryServices services)
    {
        // Dependencies are collected into a new set rather than into moduleInfo's own collection,
        // so that collection is left unchanged.
        Set<G5TypeSpec> dependencies = new HashSet<>();

        ModelWithDependencies<ITypeModulesModel> moduleInfo =
            moduleInfoProvider.getModuleInfo(typeSpec, services);
        dependencies.addAll(moduleInfo.getDependencies());

        // The cast holds only for specs accepted by supports; any other spec throws
        // ClassCastException here.
        AccumulationRegisterG5ProjectType managerType = (AccumulationRegisterG5ProjectType)typeSpec;
        IAccumulationRegisterTypePack typePack = managerType.getTypePack();

        // The register's reference and entity types are recorded as dependencies even though the
        // model itself holds only qualified names and module info.
        dependencies.add(typePack.getReferenceType());
        dependencies.add(typePack.getEntityType());

        AccumulationRegisterManagerTypeModel resultModel =
            new AccumulationRegisterManagerTypeModel(typeSpec.getQNames(),
                                            moduleInfo.getModel());
        return new ModelWithDependencies<>(resultModel, dependencies);
    }
}
