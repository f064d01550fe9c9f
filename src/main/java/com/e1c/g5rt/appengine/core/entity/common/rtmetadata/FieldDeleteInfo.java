/*
 * Runtime metadata, registered under its own key, that describes a field by its name term, the set
 * of types it may reference, and the action to take when a referenced object is deleted.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("FieldDelInfo")
public interface FieldDeleteInfo extends IRtMetadata {
	@RtMetadataField
	Term nameTerm();

	@RtMetadataField
	G5TypeSet referenceTypes();

	// действие при удалении объекта, на который ссылается поле
	@RtMetadataField
	ReferencedObjectDeletionAction onReferenceDeleteAction();
}
