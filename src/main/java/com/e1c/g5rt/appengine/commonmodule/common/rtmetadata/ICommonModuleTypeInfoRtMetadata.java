/*
 * Run-time metadata contract for common module type info, carrying only the module name as a Term.
 * The static helpers place this metadata in a commonModules child folder under a subsystem's
 * types-info path. One helper returns the folder for a subsystem name. The other returns a
 * module's entry, taking the QName's namespace as the subsystem and its local name as the leaf.
 */
package com.e1c.g5rt.appengine.commonmodule.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("CommonModuleTypeInfo")
public interface ICommonModuleTypeInfoRtMetadata extends IRtMetadata {
	
	@RtMetadataField
	Term name();
	
	public static final String COMMON_MODULES_SUB_FOLDER = "commonModules";
	
	public static RtMetadataPath getCommonModulesMetadataFolderPath(String subsystemName) {
		RtMetadataPath path = TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName)
				.createChildPath(COMMON_MODULES_SUB_FOLDER);
		return path;
	}

	public static RtMetadataPath getCommonModuleMetadataPath(QName moduleName) {
		RtMetadataPath path = TypeInfoPaths.getTypesInfoForSubsystemPath(moduleName.getNamespace().asString())
				.createChildPath(COMMON_MODULES_SUB_FOLDER, moduleName.getName());
		return path;
	}

}
