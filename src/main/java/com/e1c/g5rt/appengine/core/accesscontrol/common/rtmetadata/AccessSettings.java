/*
 * Declares the runtime-metadata shape of a type's access settings: a per-privilege setting map, a
 * compute-handler term, a mechanism description and flags for default RLS and default privileges.
 * The annotations mark which members are fields and which are methods, and the methods class is
 * named as AccessSettingsMethods. Each target type's settings live at a child path under the
 * AccessSettings root, and the two static helpers convert between a type and that path.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

@RtMetadata(value = "AccessSettings", methodsClass = AccessSettingsMethods.class)
public interface AccessSettings extends IReferenceableRtMetadata {

	/**
	 * Shared parent path. getPath builds paths below it, and getTypeFromPathId accepts only paths
	 * that begin with it.
	 */
	RtMetadataPath ROOT_PATH = new RtMetadataPath("AccessSettings");

	/**
	 * Each constant's serialization name is identical to its constant name, so renaming a constant
	 * must leave this string unchanged for existing serialized values to read back.
	 */
	public enum AccessSettingValue implements ISerializableEnum {
		EVERYONE("EVERYONE"),
		AUTHENTICATED("AUTHENTICATED"),
		ADMINS("ADMINS"),
		COMPUTED("COMPUTED"),
		COMPUTED_FOR_EACH_OBJECT("COMPUTED_FOR_EACH_OBJECT");

		private final String serializationName;

		private AccessSettingValue(String serializationName) {
			this.serializationName = serializationName;
		}

		@Override
		public String getSerializationName() {
			return serializationName;
		}

	}

	/**
	 * Maps each privilege id to one of the AccessSettingValue levels.
	 */
	@RtMetadataField
	MdMap<PrivilegeId, AccessSettingValue> settingsForPrivilege();

	@RtMetadataField
	Term computePermissionsForTypeHandlerNameTerm();
	
	@RtMetadataField
	MechanismPrivilegeComputeForDescription mechanismPrivilegeComputeForDescription();

	@RtMetadataField
	boolean hasDefaultRls();

	@RtMetadataMethod
	AccessSettingValue getPrivilegeSetting(PrivilegeId privilegeId);

	@RtMetadataMethod
	boolean hasComputedPrivileges();

	@RtMetadataField
	boolean hasDefaultPrivileges();

	/**
	 * Produces the child of ROOT_PATH for the given target type, which is the path that
	 * getTypeFromPathId later reads back.
	 */
	static RtMetadataPath getPath(IG5ProjectType targetType) {
		return ROOT_PATH.createChildPath(targetType);
	}

	static String getTypeFromPathId(RtMetadataPath path) {
		// A path outside ROOT_PATH throws IllegalArgumentException. Only the final segment is
		// returned, so a path nested more deeply still yields just its last segment.
		Preconditions.checkArgument(path.beginsWith(ROOT_PATH));
		return path.getLastSegment();
	}

}
