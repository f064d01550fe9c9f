/*
 * Extends BaseObjectFormRtMetadataProducer by sending the collect step, additional metadata
 * production and user component interface metadata production to one shared
 * EntityFormRtMetadataProducer set up for editable objects. The collect and produce calls both go
 * to that same delegate instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.EntityFormRtMetadataProducer;

/**
 * Producer РМ для формы объекта
 *
 */
public final class ObjectFormRtMetadataProducer
	extends BaseObjectFormRtMetadataProducer
{
	public static final ObjectFormRtMetadataProducer INSTANCE = new ObjectFormRtMetadataProducer();

	/**
	 * Built with ".Object", EditableObjectG5Type.INSTANCE and "ObjectType". Because the field is
	 * public and static, INSTANCE and any other code that reads this field use the same delegate.
	 */
	public static final EntityFormRtMetadataProducer RT_METADATA_PRODUCER = new EntityFormRtMetadataProducer(
			".Object", 
			EditableObjectG5Type.INSTANCE,
			"ObjectType");

	/**
	 * The constructor is private, so INSTANCE is the only instance.
	 */
	private ObjectFormRtMetadataProducer() {
	}

	@Override
	public void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor,
			ICollectTimeServices collectTimeServices) {
		RT_METADATA_PRODUCER.collectAdditionalRtMetadata(descriptor, collectTimeServices);
	}

	@Override
	public void produceAdditionalMetadata(RtMetadataPath containerId, UserUiComponentDescriptor descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		RT_METADATA_PRODUCER.produceAdditionalMetadata(containerId, descriptor, services);
	}

	@Override
	public IUiComponentInterfaceRtMetadata produceUserUiComponentInterfaceMetadata(UserUiComponentDescriptor root,
			IUiComponentInterfaceRtMetadata interfaceRtMetadata,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Returns, unchanged, whatever the delegate produces from the root descriptor and the
		// given interface metadata.
		return RT_METADATA_PRODUCER.produceUserUiComponentInterfaceMetadata(root, interfaceRtMetadata, services);
	}
	
}
