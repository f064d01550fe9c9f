/*
 * Runtime metadata for generating an entity's automatic form, with the form names, the
 * configuration object type name and an optional dynamic list row type. getPath derives a sibling
 * path from the inherited one so that different form types stay apart.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata("ITypeGenInfoForEntityAutoForm")
public interface IEntityAutoFormTypeGenInfo extends ITypeGenInfoForProjectElement 
{
	@RtMetadataField public QNames autoFormName();
	
	@RtMetadataField public String autoFormCfgObjectTypeName();
	
	/**
	 * Absent when the form has no dynamic list rows.
	 */
	@Nullable @RtMetadataField public String dynamicListRowDataTypeName();

    @Override
    default RtMetadataPath getPath() {
    	RtMetadataPath defaultPath = ITypeGenInfoForProjectElement.super.getPath();
		String lastSegment = defaultPath.getLastSegment();
		// For a last segment "Orders" and a type name "ListForm", the child path is
		// "Orders_AutoForms_ListForm" under the same parent.
		return defaultPath.getParent().createChildPath(
				lastSegment +
				"_AutoForms_" + autoFormCfgObjectTypeName());
    }
}
