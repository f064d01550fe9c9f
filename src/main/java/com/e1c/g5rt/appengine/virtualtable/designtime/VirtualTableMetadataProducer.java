/*
 * Static entry point for virtual table design-time metadata. produceMetadata wraps the descriptor
 * and services in a VirtualTableInternalMetadataProducer and runs it once with the given
 * namespace, name and flags. The two lookup methods pass a descriptor UUID to
 * VirtualTableMetadataHelper to get the view's runtime metadata key or path.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime;

import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableInternalMetadataProducer;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableMetadataHelper;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

public final class VirtualTableMetadataProducer {

	/**
	 * The private constructor blocks instantiation, since every member is static.
	 */
	private VirtualTableMetadataProducer() {
		// Nothing to do
	}

	public static <TDescriptor extends VirtualTableContainerDescriptor> void produceMetadata(
			TDescriptor nativeDescriptor,
			IProduceTimeServices services,
			NamespaceTerm namespaceTerm,
			Term nameTerm,
			boolean validateQuery,
			boolean useTypeDefaultValue) {
		// Each call builds its own internal producer, so no producer instance is reused between
		// descriptors.
		final VirtualTableInternalMetadataProducer<TDescriptor> vtProducer = new VirtualTableInternalMetadataProducer<>(nativeDescriptor, services);
		vtProducer.produceMetadata(namespaceTerm, nameTerm, validateQuery, useTypeDefaultValue);
	}
	
	/**
	 * Delegates straight to the helper, so the key format is defined there.
	 */
	public static String getVirtualTableViewRtMetadataKey(UUID virtualTableDescriptorId) {
		return VirtualTableMetadataHelper.getVirtualTableViewRtMetadataKey(virtualTableDescriptorId);
	}

	public static RtMetadataPath getVirtualTableViewRtMetadataPath(UUID virtualTableDescriptorId) {
		return VirtualTableMetadataHelper.getVirtualTableViewRtMetadataPath(virtualTableDescriptorId);
	}

}
