/*
 * Singleton producer for user UI components that inherit a client application. At collect time it
 * declares MD UI facade info under the component's English qualified name, then delegates to
 * ClientApplicationRtMetadataProducer.collectAdditional. At produce time it generates that facade
 * info for the given path, then delegates to produceAdditional.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BaseCustomClientApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ClientApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.UIGeneratorHelper;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;

public final class CustomClientApplicationComponentRtMetadataProducer extends BaseCustomClientApplicationRtMetadataProducer
{
	/**
	 * Sole instance: the constructor is private and the class holds no state, so all callers share
	 * this object.
	 */
	public static final CustomClientApplicationComponentRtMetadataProducer INSTANCE = new CustomClientApplicationComponentRtMetadataProducer();
	
	private CustomClientApplicationComponentRtMetadataProducer()
	{
	}
	
	@Override
	public void collectAdditionalRtMetadata(UserUiComponentDescriptor component, ICollectTimeServices services)
	{
		// Keyed by the English qualified name, the same name that generateMdUiFacadeInfo receives
		// in produceAdditionalMetadata.
		UIGeneratorHelper.declareMetaDataMdUiFacadeInfo(component.getQNames().en(), services);
		ClientApplicationRtMetadataProducer.collectAdditional(component, services);
	}
	
	@Override
	public void produceAdditionalMetadata(RtMetadataPath path, UserUiComponentDescriptor component, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// The cast throws ClassCastException if the component inherits anything other than a
		// ClientApplicationInstance.
		UIGeneratorHelper.generateMdUiFacadeInfo(path, component.getId(), component.getQNames().en(), ((ClientApplicationInstance)component.getInherits()), services);
		ClientApplicationRtMetadataProducer.produceAdditional(path, component, services);
	}
	
}
