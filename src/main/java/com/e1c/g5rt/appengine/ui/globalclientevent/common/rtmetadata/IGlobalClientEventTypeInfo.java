package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IGlobalClientEventTypeInfo")
public interface IGlobalClientEventTypeInfo
		extends
		IRtMetadata
{

	/**
	 * Folder name placed under a subsystem's type-info path.
	 */
	static final String EVENT_TYPEINFO_SUB_FOLDER = "globalClientEvent";

	/**
	 * Returns path to event type mirror.
	 * 
	 * @param structureQName
	 *        entity name that will be represented by returned path.
	 * @return Path to the type info of the provided event.
	 */
	public static RtMetadataPath eventPath(QName structureQName)
	{
		// The namespace selects the subsystem folder and the simple name is the last segment, e.g.
		// namespace ns and name Ev give ns's types-info path, then globalClientEvent, then Ev.
		// GlobalClientEventMetadataPaths instead uses the full name as one segment.
		return subsystemPath(structureQName.getNamespace().asString())
			.createChildPath(structureQName.getName());
	}

	/**
	 * Returns path to subsystem subfolder in typeInfo.
	 * 
	 * @param subsystemName
	 *        subsystem name that will be represented by returned path.
	 * @return Path to subfolder with internal types for provided subsystem.
	 */
	static RtMetadataPath subsystemPath(String subsystemName)
	{
		return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName)
			.createChildPath(EVENT_TYPEINFO_SUB_FOLDER);
	}

	/**
	 * Required, because GlobalClientEventTypeInfoBuilder.build() rejects null.
	 */
	@RtMetadataField
	public GlobalClientEventG5ProjectType eventType();

}
