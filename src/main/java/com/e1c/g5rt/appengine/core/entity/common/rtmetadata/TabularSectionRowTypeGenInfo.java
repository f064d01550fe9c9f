/*
 * Declares the runtime metadata of a tabular section row type: a name term, a UUID id, an abstract
 * flag and an implementation scope, each marked as a metadata field;
 * TabularSectionRowTypeGenInfoBuilder both builds and implements it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

@RtMetadata("TabularSectionRowTypeGenInfo")
public interface TabularSectionRowTypeGenInfo extends IRtMetadata {

	@RtMetadataField
	Term name();

	@RtMetadataField
	UUID id();

	@RtMetadataField
	boolean isAbstractType();

	@RtMetadataField
	ImplementationScope implementationScope();
}
