/*
 * Builds client type models for user enumeration types. supports accepts only G5UserEnumType
 * specs. getTypeModel then resolves the client enum metadata from the services' metadata snapshot,
 * resolves each item's presentation to a string, and combines the items, the default item index,
 * the type class and the module info into an EnumTypeModel. Only the module info provider's
 * dependencies are returned with the model.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.internal;

import com.e1c.g5rt.appengine.core.enumeration.common.models.EnumTypeDescription;
import com.e1c.g5rt.appengine.core.enumeration.common.models.EnumTypeModel;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class EnumTypeModelFactoryPart implements ITypeModelFactoryPart
{
	private final IModuleInfoProvider modulesProvider;
	private final IRtMetadataResolver mdResolver;

	@Inject
	EnumTypeModelFactoryPart(IModuleInfoProvider modulesProvider, IRtMetadataResolver mdResolver)
	{
		this.modulesProvider = modulesProvider;
		this.mdResolver = mdResolver;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec)
	{
		// getTypeModel casts the spec to G5UserEnumType, so this check must hold before it is
		// called.
		return typeSpec instanceof G5UserEnumType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// If supports was not checked first, this cast throws ClassCastException.
		G5UserEnumType enumType = (G5UserEnumType) typeSpec;
		// The list is sized from the spec's item count, but the items are taken from the client
		// metadata below.
		List<EnumTypeDescription.Item> items = new ArrayList<>(enumType.getItems().size());

		// The metadata path comes from the enum's qualified name in the default language, and the
		// lookup uses the caller's metadata snapshot.
		IClientEnumTypeInfo typeInfo = mdResolver.findRtMetadata(IClientEnumTypeInfo.getClientEnumMetadataPath(
				enumType.getQNames().inDefault()), IClientEnumTypeInfo.class, services.getMetadataSnapshot());

		IProjectInfoRtMetadata project = mdResolver.findRtMetadata(IProjectInfoRtMetadata.getProjectPath(
				enumType.getQNames().enNamespace().getProjectNamespace()), services.getMetadataSnapshot());

		// IClientEnumTypeInfo#items
		for (IClientEnumTypeInfo.IClientEnumItemInfo itemInfo : typeInfo.items())
		{
			// The presentation is null when the item has no presentation value.
			String presentation = resolveLocalizableString(itemInfo.presentation(), services);

			items.add(new EnumTypeDescription.Item(itemInfo.name(), presentation));
		}

		// Module info is resolved after the items, and its dependencies become the returned
		// model's dependencies.
		ModelWithDependencies<ITypeModulesModel> modulesInfo = modulesProvider.getModuleInfo(typeSpec, services);

		// The default item index comes from the type spec, not from the client metadata.
		EnumTypeModel model = new EnumTypeModel(enumType.getQNames(), items, enumType.defaultItemIndex(),
				typeInfo.typeClass(), modulesInfo.getModel());

		return new ModelWithDependencies<>(model, modulesInfo.getDependencies());
	}

	/**
	 * Turns a presentation value into a string. Null is returned unchanged, a localizable value is
	 * resolved by services, and a scalar that can hold a string is returned as it is. Any other
	 * value throws IllegalArgumentException with no message.
	 */
	private static String resolveLocalizableString(IValueRtMetadata valueRtMetadata,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		if (valueRtMetadata == null)
			return null;

		if (valueRtMetadata instanceof ILocalizableValueRtMetadata)
			return services.resolveLocalizableString((ILocalizableValueRtMetadata) valueRtMetadata);

		// canValueBeAssigned with StringG5Type guards the cast to String below.
		if (valueRtMetadata instanceof ScalarValueRtMetadata
				&& valueRtMetadata.canValueBeAssigned(StringG5Type.INSTANCE))
			return (String) ((ScalarValueRtMetadata) valueRtMetadata).value();

		// TODO warn?
		throw new IllegalArgumentException();
	}
}
