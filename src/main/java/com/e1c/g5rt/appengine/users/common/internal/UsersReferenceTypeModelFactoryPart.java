/*
 * Builds client type models for users reference types. supports narrows the base check to specs
 * that are UsersReferenceG5ProjectType. getTypeModel passes the base getReferenceTypeModel the
 * stored metadata resolver, the module info provider, the services and a builder. The builder
 * turns the resolved reference type info into a UserRefTypeModel, and the result is then rewrapped
 * so its type parameter is ITypeModel.
 */
package com.e1c.g5rt.appengine.users.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.users.common.UserRefTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

public final class UsersReferenceTypeModelFactoryPart extends ReferenceTypeModelFactoryPart
{

	private final IRtMetadataResolver mdResolver;
	private final IModuleInfoProvider moduleInfoProvider;

	public UsersReferenceTypeModelFactoryPart(IRtMetadataResolver mdResolver,
		IModuleInfoProvider moduleInfoProvider)
	{
		this.mdResolver = mdResolver;
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec)
	{
		// Both checks must pass, so only specs the base class accepts that are also users
		// reference project types reach getTypeModel.
		return super.supports(typeSpec) && (typeSpec instanceof UsersReferenceG5ProjectType);
	}

	@SuppressWarnings("null")
	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
		ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// The base method is given the builder below, which receives the spec, the resolved type
		// info, the entity contracts and the module model, and must return a ReferenceTypeModel.
		ModelWithDependencies<ReferenceTypeModel> userRefTypeModel = getReferenceTypeModel(typeSpec,
			mdResolver, moduleInfoProvider, services, new IReferenceTypeModelBuilder()
			{

				@Override
				public ReferenceTypeModel build(G5TypeSpec typeSpec,
					IClientReferenceTypeInfo typeInfo, List<String> entityContracts,
					ITypeModulesModel moduleInfo)
				{
					QNames qNames = typeSpec.getQNames();

					// Every value except the spec's qualified names comes from typeInfo, including
					// the create-on-basis sources and targets, which are first converted to full
					// names.
					return new UserRefTypeModel(qNames, typeInfo.appliedObjectQName().getName(),
						typeInfo.getType().getTypeClass().getTypeClassId(), typeInfo.listFormName(),
						typeInfo.objectFormName(), entityContracts,
						typesToFullNames(typeInfo.createOnBasisSources()),
						typesToFullNames(typeInfo.createOnBasisTargets()),
						typeInfo.appliedObjectPresentation(), moduleInfo);
				}
			});
		// A new wrapper is needed because a ModelWithDependencies of ReferenceTypeModel is not a
		// ModelWithDependencies of ITypeModel; the model and dependencies are carried over as they
		// are.
		return new ModelWithDependencies<ITypeModel>(userRefTypeModel.getModel(),
			userRefTypeModel.getDependencies());
	}

}
