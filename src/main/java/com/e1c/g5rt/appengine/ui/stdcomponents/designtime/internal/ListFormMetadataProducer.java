/*
 * Singleton list-form producer. Its only addition to the base class's collect step is registering
 * the form index entry through FormIndexMetadataHelper.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BaseListFormRtMetadataProducer;

public final class ListFormMetadataProducer extends BaseListFormRtMetadataProducer
{
	public static final ListFormMetadataProducer INSTANCE = new ListFormMetadataProducer();
	
	private ListFormMetadataProducer()
	{
	}
	
	@Override
	public void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor, ICollectTimeServices services)
	{
		// Throws IllegalArgumentException if the descriptor does not inherit a form instance.
		FormIndexMetadataHelper.collectAdditionalRtMetadata(descriptor, services);
	}
}
