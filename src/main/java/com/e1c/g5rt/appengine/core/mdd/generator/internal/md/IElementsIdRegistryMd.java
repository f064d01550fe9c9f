/*
 * Declares the metadata type registered as "ElementsIdReg", with one field mapping UUID element
 * ids to SourcePath values; ElementsIdRegistryMdBuilder implements it.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.UUID;

/**
 * Registry of source paths by element id.
 * 
 */
@RtMetadata("ElementsIdReg")
public interface IElementsIdRegistryMd extends IRtMetadata {
	
	public static final RtMetadataPathWithType<IElementsIdRegistryMd> PATH = new RtMetadataPathWithType<>(IElementsIdRegistryMd.class, "ElementsIdReg");
	
	@RtMetadataField
	MdMap<UUID, SourcePath> idInfos();
}
