/*
 * Declares runtime metadata for a temp table's index entry: an IRtMetadata whose one marked field,
 * tableName, gives the qualified names of the table that the entry points to.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Index entry of a temp table: stored under {@link TempTableIndexMetadataPaths#tableName} and names the
 * table it points to.
 */
@RtMetadata("ITempTableIndexMetadata")
public interface ITempTableIndexMetadata extends IRtMetadata {

	@RtMetadataField
	QNames tableName();
}
