/*
 * Declares runtime type info for a virtual table, namely its qualified names and record key type.
 * It also provides static helpers that place such info in a virtualtables subfolder under a
 * subsystem's types-info folder. Both helpers start from the same types-info path for the
 * subsystem.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata("VirtualTableTypeInfoRtMetadata")
public interface IVirtualTableTypeInfoRtMetadata
	extends IRtMetadata
{
	String VIRTUAL_TABLE_SUB_FOLDER = "virtualtables";
	
	@RtMetadataField
	QNames name();

	@RtMetadataField
	VirtualTableRecordKeyG5ProjectType recordKeyType();
	
	/**
	 * Returns the folder that holds all virtual-table entries of one subsystem.
	 */
	public static RtMetadataPath getVirtualTableMetadataFolderPath(String subsystemName)
	{
		RtMetadataPath typeInfoFolderPath = TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName);
		return typeInfoFolderPath.createChildPath(VIRTUAL_TABLE_SUB_FOLDER);
	}

	/**
	 * Uses the name's namespace string as the subsystem, then appends the virtualtables segment
	 * and the local name. For a namespace rendered as Sales and a name Orders, the result is the
	 * Sales types-info folder, then virtualtables, then Orders.
	 */
	public static RtMetadataPath getVirtualTableMetadataPath(QName name)
	{
		RtMetadataPath typeInfoFolderPath = TypeInfoPaths.getTypesInfoForSubsystemPath(name.getNamespace().asString());
		return typeInfoFolderPath.createChildPath(VIRTUAL_TABLE_SUB_FOLDER, name.getName());
	}
}
