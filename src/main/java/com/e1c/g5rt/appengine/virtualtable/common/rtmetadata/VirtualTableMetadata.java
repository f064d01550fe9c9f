/*
 * Declares a virtual table's runtime metadata, namely its qualified names, query text and
 * namespace, registered under its own class key.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata(VirtualTableMetadata.MD_CLASS_KEY)
public interface VirtualTableMetadata
		extends IRtMetadata
{
	public final static String MD_CLASS_KEY = "VirtTblMd";

	/**
	 * A typed path that pairs this interface with its class key.
	 */
	public static final RtMetadataPathWithType<VirtualTableMetadata> MD_KEY =
			new RtMetadataPathWithType<>(VirtualTableMetadata.class, MD_CLASS_KEY);

	@RtMetadataField
	QNames getQNames();

	@RtMetadataField
	String getQuery();

	@RtMetadataField
	Namespace namespace();
}
