/*
 * Supplies implicit value metadata for the tree data source type, which supports recognises when a
 * type's spec is TreeDataSourceG5Type. fillPropertyMapForImplicitValue sets the Data property's
 * default to an empty array whose element type accepts both the items and nodes data types.
 * produceImplicitValueMetadata hands the type to createImplicitValueMd from the base class. The
 * producer can be reached through the shared INSTANCE or through injection.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public final class TreeDataSourceImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
	implements IImplicitValueRtMetadataProducer {

	public static final TreeDataSourceImplicitValueRtMetadataProducer INSTANCE = new TreeDataSourceImplicitValueRtMetadataProducer();

	@Inject
	public TreeDataSourceImplicitValueRtMetadataProducer() {
	}

	@Override
	public boolean supports(IG5Type type) {
		// Matches by identity of the type spec, so every specialisation of the tree data source
		// type is supported.
		return type.getSpec() == TreeDataSourceG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
			Collection<? extends IEnvironmentType> environments, ProduceTimeServicesInSubsystem services) {
		// The cast throws ClassCastException for a type that is not generic, because the type
		// arguments below must be read by name.
		G5GenType componentType = (G5GenType)type;
		G5TypeSet genParamNodesDataType = typeSet(componentType.typeArg("NodesDataType"));
		G5TypeSet genParamItemsDataType = typeSet(componentType.typeArg("ItemsDataType"));
		IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(
				ArrayG5Type.INSTANCE.specialize(typeSet(genParamItemsDataType, genParamNodesDataType)),
				Collections.emptyList());
		builder.addPropertiesMap(TreeDataSourceConstants.DATA_PROPERTY_TERM, defaultValueMd);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar, ProduceTimeServicesInSubsystem services) {
		G5GenType componentType = (G5GenType)type;
		// The base method receives the raw type together with its generic view.
		return createImplicitValueMd(type, componentType, environments, services);
	}
}
