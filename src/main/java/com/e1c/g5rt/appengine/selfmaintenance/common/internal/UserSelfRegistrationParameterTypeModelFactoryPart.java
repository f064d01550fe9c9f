/*
 * Builds the UI type model for user self-registration parameter project types. supports picks out
 * that type. getTypeModel then reads the type's runtime metadata from the services' snapshot,
 * turns each field into a field model, and combines the field models with module info from the
 * injected provider.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.selfmaintenance.common.model.UserSelfRegisterParameterTypeDescription;
import com.e1c.g5rt.appengine.selfmaintenance.common.model.UserSelfRegisterParameterTypeModel;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterFieldRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ApplicationScope
public final class UserSelfRegistrationParameterTypeModelFactoryPart implements ITypeModelFactoryPart
{

	private final IModuleInfoProvider moduleInfoProvider;

	@Inject
	UserSelfRegistrationParameterTypeModelFactoryPart(IModuleInfoProvider moduleInfoProvider)
	{
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec)
	{
		return typeSpec instanceof UserSelfRegistrationParameterG5ProjectType;
	}

	@SuppressWarnings("nullness")
	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
		ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// The cast assumes supports returned true for this spec; any other G5TypeSpec makes it
		// throw ClassCastException.
		UserSelfRegistrationParameterG5ProjectType type = (UserSelfRegistrationParameterG5ProjectType) typeSpec;
		QNames name = typeSpec.getQNames();
		// Metadata is resolved by the path derived from this type, against the snapshot supplied
		// with the services, so the field list reflects that snapshot.
		IUserSelfRegistrationParameterRtMetadata metadata = services.getMdResolver().getRtMetadata(
			IUserSelfRegistrationParameterRtMetadata.path(type),
			IUserSelfRegistrationParameterRtMetadata.class, services.getMetadataSnapshot());

		List<UserSelfRegisterParameterTypeDescription.FieldModel> fields = new ArrayList<>();

		// Field models keep the metadata's field order; a parameter with no fields yields an empty
		// list.
		for (IUserSelfRegistrationParameterFieldRtMetadata fieldMetadata : metadata.getFields())
		{
			fields.add(getFieldModel(fieldMetadata));
		}

		ModelWithDependencies<ITypeModulesModel> moduleModel = this.moduleInfoProvider.getModuleInfo(type.getSpec(),
			services);
		ITypeModulesModel moduleInfo = moduleModel.getModel();

		UserSelfRegisterParameterTypeModel model = new UserSelfRegisterParameterTypeModel(
			type.getUniqueId(), name, fields, moduleInfo);

		// Only the dependencies reported for the module info are attached to the result; the
		// metadata lookup contributes none here.
		return new ModelWithDependencies<>(model, moduleModel.getDependencies());
	}

	/**
	 * Copies name, types and default value one to one, with no validation or conversion.
	 */
	private static UserSelfRegisterParameterTypeDescription.FieldModel getFieldModel(
		IUserSelfRegistrationParameterFieldRtMetadata fieldMetadata)
	{
		return new UserSelfRegisterParameterTypeDescription.FieldModel(fieldMetadata.getName(),
			fieldMetadata.getTypes(), fieldMetadata.defaultValue());
	}

}
