/*
 * Builds client type models for report parameter enum types, accepting only
 * ReportParameterValueG5EnumType specs. It looks up the client enum runtime metadata at the path
 * derived from the type's default-form name, in the caller's metadata snapshot, and turns each
 * metadata item into an enum item description. The resulting EnumTypeModel takes item order and
 * type class from that metadata, the default item index from the enum type, and the no-module
 * info.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.enumeration.common.models.EnumTypeDescription;
import com.e1c.g5rt.appengine.core.enumeration.common.models.EnumTypeModel;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.reporting.common.ReportParameterValueG5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ReportParameterEnumTypeModelFactoryPart implements ITypeModelFactoryPart {
	private final IRtMetadataResolver metadataResolver;
	private final IModuleInfoProvider moduleInfoProvider;

	@Inject
	ReportParameterEnumTypeModelFactoryPart(IRtMetadataResolver metadataResolver,
			IModuleInfoProvider moduleInfoProvider) {
		this.metadataResolver = metadataResolver;
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof ReportParameterValueG5EnumType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {
		ReportParameterValueG5EnumType enumType = (ReportParameterValueG5EnumType) typeSpec;
		// The size of getItems() is only a capacity hint; the items themselves come from metadata.
		List<EnumTypeDescription.Item> items = new ArrayList<>(enumType.getItems().size());
		IClientEnumTypeInfo typeInfo = metadataResolver
				.findRtMetadata(
						IClientEnumTypeInfo.getClientEnumMetadataPath(
								enumType.getQNames().inDefault()), IClientEnumTypeInfo.class,
						services.getMetadataSnapshot());
		for (IClientEnumTypeInfo.IClientEnumItemInfo itemInfo : typeInfo.items()) {
			// Each item carries only its name, with null as the second argument.
			items.add(new EnumTypeDescription.Item(itemInfo.name(), null));
		}
		EnumTypeModel model = new EnumTypeModel(enumType.getQNames(),
				items, enumType.getDefaultItemIndex(), typeInfo.typeClass(),
				moduleInfoProvider.getNoModuleInfo());
		// Built with the single-argument constructor, unlike ReportTypeModelFactoryPart, which
		// also passes a dependency set.
		return new ModelWithDependencies<>(model);
	}
}
