/*
 * Describes a virtual table as a project element, registered for runtime metadata under the class
 * key declared below.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.IProjectElementDescriptionRtMetadata;

@RtMetadata(IVirtualTableDescriptionRtMetadata.MD_CLASS_KEY)
public interface IVirtualTableDescriptionRtMetadata
	extends IProjectElementDescriptionRtMetadata
{
	String MD_CLASS_KEY = "VirtTblDescrMd";

	/**
	 * Default for every implementor that does not override it; it returns a constant and reads no
	 * stored kind value.
	 */
	public default ProjectElementKindG5Enum getKind()
	{
		return ProjectElementKindG5Enum.VIRTUALTABLE;
	}

}
