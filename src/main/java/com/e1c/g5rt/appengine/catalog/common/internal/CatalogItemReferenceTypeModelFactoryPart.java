/*
 * Builds the UI type model for a catalog item reference type. It reuses the generic
 * reference-model assembly of ReferenceTypeModelFactoryPart and supplies a builder that turns the
 * resolved type info into a CatalogItemReferenceTypeModel. It then adds the catalog's manager type
 * to the reported dependencies. The resolver and module info provider given at construction are
 * passed to that assembly on every call.
 */
package com.e1c.g5rt.appengine.catalog.common.internal;

import com.e1c.g5rt.appengine.catalog.common.models.CatalogItemReferenceTypeModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Фабрика модели {@link CatalogItemReferenceTypeModel}
 *
 * @see CatalogItemReferenceTypeModel
 */
public final class CatalogItemReferenceTypeModelFactoryPart extends ReferenceTypeModelFactoryPart {

	private final IRtMetadataResolver mdResolver;
	private final IModuleInfoProvider moduleInfoProvider;

	public CatalogItemReferenceTypeModelFactoryPart(IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider) {
		this.mdResolver = mdResolver;
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		// The base check alone is not enough; the instanceof test also keeps the cast in
		// getTypeModel valid for every type this part accepts.
		return super.supports(typeSpec) && typeSpec instanceof CatalogReferenceG5ProjectType;

	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {
		// The anonymous builder holds only the catalog-specific step, mapping the type info,
		// entity contracts and module info it receives onto a catalog reference model.
		ModelWithDependencies<ReferenceTypeModel> referenceTypeModel = getReferenceTypeModel(typeSpec, mdResolver, moduleInfoProvider, services,
				new IReferenceTypeModelBuilder() {

					@Override
					public ReferenceTypeModel build(G5TypeSpec typeSpec, IClientReferenceTypeInfo typeInfo, List<String> entityContracts,
							ITypeModulesModel moduleInfo) {

						QNames qNames = typeSpec.getQNames();
						// The applied object is passed by simple name and the type class by id,
						// and create-on-basis source and target types are turned into full-name
						// strings.
						return new CatalogItemReferenceTypeModel(qNames, typeInfo.appliedObjectQName().getName(),
								typeInfo.getType().getTypeClass().getTypeClassId(), typeInfo.listFormName(), typeInfo.objectFormName(),
								entityContracts, typesToFullNames(typeInfo.createOnBasisSources()),
								typesToFullNames(typeInfo.createOnBasisTargets()), typeInfo.appliedObjectPresentation(), moduleInfo);
					}
				});
		// Copies into a new set before adding, so the base result's set is left untouched and a
		// manager type it already lists is kept once.
		Set<G5TypeSpec> dependencies = new HashSet<>(referenceTypeModel.getDependencies());
		dependencies.add(((CatalogReferenceG5ProjectType) typeSpec).getTypePack().getManagerType());
		return new ModelWithDependencies<>(referenceTypeModel.getModel(), dependencies);
	}

}
