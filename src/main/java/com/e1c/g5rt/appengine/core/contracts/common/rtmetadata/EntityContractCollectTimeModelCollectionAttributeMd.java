/*
 * Declares the runtime metadata of one collection attribute in an entity contract's collect-time
 * model, registered under the key EntContrCTMCollAttrMd, with an id and a name as its two fields.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata("EntContrCTMCollAttrMd")
public interface EntityContractCollectTimeModelCollectionAttributeMd extends IRtMetadata {

	@RtMetadataField
	UUID getId();

	@RtMetadataField
	Term getName();
}
