/*
 * Builds the client type model for a report type. For a ReportG5ProjectType it reads the report's
 * runtime metadata by the en() part of its name from the caller's metadata snapshot, and copies
 * id, presentation, description and kind into a ReportTypeDescription. The default value of each
 * parameter becomes a value model through the value model factory. The type specs those value
 * models depend on are gathered into one set and returned with the ReportTypeModel.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.model.ReportParameterDescription;
import com.e1c.g5rt.appengine.reporting.common.model.ReportTypeDescription;
import com.e1c.g5rt.appengine.reporting.common.model.ReportTypeModel;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

import java8.util.stream.Collectors;

import javax.inject.Inject;

public final class ReportTypeModelFactoryPart implements ITypeModelFactoryPart {
	private final IRtMetadataResolver metadataResolver;
	private final IModuleInfoProvider moduleInfoProvider;
	private final IValueModelFactory valueModelFactory;

	@Inject
	ReportTypeModelFactoryPart(IRtMetadataResolver metadataResolver, IModuleInfoProvider moduleInfoProvider,
			IValueModelFactory valueModelFactory) {
		this.metadataResolver = metadataResolver;
		this.moduleInfoProvider = moduleInfoProvider;
		this.valueModelFactory = valueModelFactory;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof ReportG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {
		// Filled inside the mapping lambda below, so it is complete only once collect has run.
		Set<G5TypeSpec> dependencies = new HashSet<>();

		// The metadata path is built from the en() part of the type's name only.
		IReportTypeInfoRtMetadata metadata = metadataResolver
				.getRtMetadata(IReportTypeInfoRtMetadata.getReportMetadataPath(typeSpec.getQNames().en()),
						IReportTypeInfoRtMetadata.class, services.getMetadataSnapshot());

		ReportTypeDescription type =
				new ReportTypeDescription(
						metadata.id(),
						metadata.presentation(),
						metadata.description(),
						metadata.kind(),
						metadata.parameters().stream8().map(
								parameter -> {
									ModelWithDependencies<Object> defaultValueModel =
											valueModelFactory
													.createValueModel(parameter.getDefaultValue(),
															ITypeModelFactory
																	.wrapToValueModelFactoryServices(
																	services));
									// Dependencies shared by several parameters collapse into one
									// entry in the set.
									dependencies.addAll(defaultValueModel.getDependencies());
									// Both name parts are passed separately. A missing data-source
									// flag counts as true: null or TRUE gives true, and only FALSE
									// gives false.
									return new ReportParameterDescription(
											parameter.getName().en(),
											parameter.getName().ru(),
											parameter.getTypeSet(),
											defaultValueModel.getModel(),
											parameter.isDataSourceParameter() == null
													|| parameter.isDataSourceParameter());
								}
						).collect(Collectors.toList())
				);

		// Uses the type spec's own names, not the metadata id, and the no-module info.
		ReportTypeModel model = new ReportTypeModel(typeSpec.getQNames(),
				type,
				moduleInfoProvider.getNoModuleInfo());
		return new ModelWithDependencies<>(model, dependencies);
	}
}
