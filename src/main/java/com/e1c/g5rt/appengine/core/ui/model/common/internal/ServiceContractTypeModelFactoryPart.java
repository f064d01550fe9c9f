/*
 * Builds the UI type model for service contract types, listing the contract's base contracts and
 * those of its implementations that are not server-only. getTypeModel asks the implementations
 * resolver for implementations of the contract in the current component snapshot and reduces each
 * to its full default name. It then parses each name back and looks the type up through the type
 * resolver to read its environment kind. Kept implementations add their inner specs to a
 * dependency set; that set is used for the base contract lookup and finally joined with the module
 * info dependencies. The model also records whether the contract allows multiple implementations
 * and whether one is required.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.Utils;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ServiceContractTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class ServiceContractTypeModelFactoryPart implements ITypeModelFactoryPart {

    /**
     * Finds implementation types of a contract within a component snapshot; the type resolver and
     * module info provider below are used for name lookup and module data.
     */
    private final IContractImplementationsResolver serviceContractImplsResolver;
    private final IModuleInfoProvider modulesProvider;
    private final ITypeResolver typeResolver;

    @Inject
    ServiceContractTypeModelFactoryPart(
            IContractImplementationsResolver serviceContractImplsResolver,
            IModuleInfoProvider modulesProvider,
            ITypeResolver typeResolver) {
        this.serviceContractImplsResolver = serviceContractImplsResolver;
        this.modulesProvider = modulesProvider;
        this.typeResolver = typeResolver;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        return typeSpec instanceof ServiceContractG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
            ITypeModelFactory.ITypeModelFactoryServices services) {
        final ServiceContractG5ProjectType contract = (ServiceContractG5ProjectType) typeSpec;
        // Implementations are reduced to full default names; these strings go into the model and
        // are parsed back into qualified names in the loop below.
        final List<String> foundImpls = StreamSupport
                .stream(serviceContractImplsResolver.getImpls(typeSpec.getQNames()
                        .inDefault(), services.getCmptSnapshot()))
                .map(t -> t.getSpec().getQNames().getFullNameInDefault())
                .collect(Collectors.toList());

        // Gathers everything the returned model depends on: inner specs of each kept
        // implementation, then module info dependencies; being a set, repeated specs are kept
        // once.
        final Set<G5TypeSpec> dependencies = new HashSet<>();

        // do not provide implementations designed exclusively for the server
        final List<String> nonServerImpls = new ArrayList<String>();
        for (String implName : foundImpls) {
            final QName qName = NamespaceUtils.parseQName(implName);
            G5TypeSpec impTypeSpec = typeResolver.findTypeByQName(qName, TypeFilter.noFilter(),
                     services.getCmptSnapshot());
            // If the lookup does not yield an IG5Type, including a null result for which
            // instanceof is false, the name is dropped. Types without an environment, or with a
            // kind other than SERVER, are kept: a SERVER implementation is removed, while any
            // other kind stays.
            if (impTypeSpec instanceof IG5Type) {
                if (!(impTypeSpec instanceof IHaveEnvironment) ||
                        ((IHaveEnvironment) impTypeSpec).getEnvironmentKind() != EnvironmentKind.SERVER) {
                    nonServerImpls.add(implName);
                    dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of((IG5Type) impTypeSpec)));
                }
            }
        }

        // Base contracts are resolved after the implementation specs are already in the set, using
        // the same set that is returned.
        final List<String> baseContractNames = Utils.getBaseTypes(contract, ServiceContractG5ProjectType.class, dependencies);

        final ModelWithDependencies<ITypeModulesModel> modulesInfo = modulesProvider.getModuleInfo(typeSpec, services);
        final ServiceContractTypeModel model = new ServiceContractTypeModel(
                typeSpec.getQNames(), baseContractNames, nonServerImpls, contract.isMultiple(), contract.isRequired(),
                modulesInfo.getModel());

        // Module dependencies are merged last so the returned set covers both the kept
        // implementations and the modules.
        dependencies.addAll(modulesInfo.getDependencies());
        return new ModelWithDependencies<>(model, dependencies);
    }

}
