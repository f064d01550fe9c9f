/*
 * Supplies the default metadata used when a LoadableTreeDataSource value is not given explicitly.
 * supports picks out types whose spec is LoadableTreeDataSourceG5Type.
 * fillPropertyMapForImplicitValue sets the data property to an empty array typed from the type's
 * generic arguments. produceImplicitValueMetadata hands object creation to createImplicitValueMd
 * in the base class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public final class LoadableTreeDataSourceImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer 
	implements IImplicitValueRtMetadataProducer{

	public static final LoadableTreeDataSourceImplicitValueRtMetadataProducer INSTANCE;
	
	static 
	{
		INSTANCE = new LoadableTreeDataSourceImplicitValueRtMetadataProducer();
	}
	
	@Inject
	public LoadableTreeDataSourceImplicitValueRtMetadataProducer() 
	{
	}

	@Override
	public boolean supports(IG5Type type) 
	{
		// Compares the spec by identity, so any specialization of LoadableTreeDataSource matches
		// whatever its type arguments are.
		return type.getSpec() == LoadableTreeDataSourceG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder,
			IG5Type type, 
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) 
	{
		// The caller must pass a generic type that supports accepted; a non-generic IG5Type throws
		// ClassCastException here.
		G5GenType componentType = (G5GenType)type;
		
		final G5TypeSet genParamNodesDataType = G5TypeSet.typeSet(componentType.typeArg("NodesDataType")); //$NON-NLS-1$
		final G5TypeSet genParamItemsDataType = G5TypeSet.typeSet(componentType.typeArg("ItemsDataType")); //$NON-NLS-1$

		// An empty array whose element type combines ItemsDataType and NodesDataType; with items
		// of type Row and nodes of type Folder, the array may hold either Row or Folder values.
		IValueRtMetadata defaultValueMd = 
			CollectionValueRtMetadata.of(
				ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemsDataType, genParamNodesDataType)),
				Collections.<IValueRtMetadata>emptyList());
		
		// Data is the only property set here.
		builder.addPropertiesMap(LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM, defaultValueMd);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, 
		Collection<? extends IEnvironmentType> environments, 
	    IDiagnosticRegistrar diagnosticRegistrar,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) 
	{
		// Same cast as in fillPropertyMapForImplicitValue, with the same precondition on the type.
		G5GenType componentType = (G5GenType)type;
		
		return createImplicitValueMd(type, componentType, environments, services);
	}

}
