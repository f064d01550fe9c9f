/*
 * Builds the UI type model for a common module type. It rejects server-environment modules, asks
 * the injected module info provider for the module's model, and collects base types whose class is
 * exactly ServiceContractG5ProjectType. These are combined into a CommonModuleTypeModel, and the
 * returned dependency set merges the contract specs with the provider's dependencies. getTypeModel
 * casts its argument without checking, so callers are expected to check supports first.
 */
package com.e1c.g5rt.appengine.commonmodule.common.internal;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleTypeModel;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class CommonModuleTypeModelFactoryPart implements ITypeModelFactoryPart {

  private final IModuleInfoProvider modulesProvider;

  @Inject
  CommonModuleTypeModelFactoryPart(IModuleInfoProvider modulesProvider) {
    this.modulesProvider = modulesProvider;
  }

  @Override
  public boolean supports(G5TypeSpec type) {
    return type instanceof CommonModuleG5ProjectType;
  }

  @Override
  public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec type,
      ITypeModelFactory.ITypeModelFactoryServices services) {

    Set<G5TypeSpec> dependencies = new HashSet<>();

    CommonModuleG5ProjectType moduleType = (CommonModuleG5ProjectType) type;
    // Modules whose environment kind is SERVER get no type model here; the message names the
    // module by its English full name.
    if (moduleType.getEnvironmentKind() == EnvironmentKind.SERVER) {
      throw new IllegalArgumentException(
          "Module " + moduleType.getQNames().getFullNameEn() + " is unavailable");
    }

    ModelWithDependencies<ITypeModulesModel> modulesInfo = this.modulesProvider.getModuleInfo(type,
        services);

    // Exact class equality is used, so a subclass of ServiceContractG5ProjectType is not counted
    // as a base contract.
    List<G5TypeSpec> baseServiceContracts = StreamSupport
        .stream(moduleType.getBaseTypes())
        .filter(t -> t.getClass().equals(ServiceContractG5ProjectType.class))
        .map(IG5TypeSpecRef::getSpec)
        .collect(Collectors.toList());

    // Names keep the same order as baseServiceContracts and use each contract's full name in the
    // default language.
    List<String> baseServiceContractsNames = StreamSupport
        .stream(baseServiceContracts)
        .map(t -> t.getQNames().getFullNameInDefault())
        .collect(Collectors.toList());

    CommonModuleTypeModel resultModel = new CommonModuleTypeModel(
        moduleType.getQNames(), baseServiceContractsNames, modulesInfo.getModel());

    // The HashSet keeps a spec only once when it is both a base contract and a module info
    // dependency.
    dependencies.addAll(baseServiceContracts);
    dependencies.addAll(modulesInfo.getDependencies());
    return new ModelWithDependencies<>(resultModel, dependencies);
  }

}
