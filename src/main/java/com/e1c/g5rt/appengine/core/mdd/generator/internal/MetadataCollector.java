/*
 * Gathers runtime metadata records in call order for a later write. Each setMetadata call appends
 * one record, and getMetadata returns that same list. Delayed generation is not supported here and
 * always throws UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;

import java.util.ArrayList;
import java.util.List;

public final class MetadataCollector implements ICollectTimeServices.IRtMetadataCollector {
	private final List<RtMetadataToWrite.Data> metadataList = new ArrayList<>();

	@Override
	public void setMetadata(RtMetadataPath path, IRtMetadata rtMetadata) {
		this.metadataList.add(RtMetadataToWrite.createData(path, rtMetadata));
	}

	@Override
	public void declareMetadataForDelayedGeneration(RtMetadataPath mdPath) {
		throw new UnsupportedOperationException();
	}

	public List<RtMetadataToWrite.Data> getMetadata() {
		return this.metadataList;
	}
}
