/*
 * Builds names and a metadata path for the system views that hold RLS keys and access descriptors
 * of a project type. View names come from the type's element QNames plus a fixed stem. RLS key
 * names also take a suffix per view operation, while the access-descriptor path is keyed by the
 * type's unique id.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.mdd.common.SystemViewUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public final class AccessControlCommonFunctions {

	private AccessControlCommonFunctions(){
		// No instances
	}
	
	public static QNames getRLSKeysViewNames(IG5ProjectType targetType, ViewOperation viewOperation) {

		return SystemViewUtils.makeSystemViewName(targetType.getElementQNames(), "RLSKeys" + getOperationSuffix(viewOperation));
	}

	public static String getOperationSuffix(ViewOperation viewOperation) {
		// READ gets no suffix, so its view is plain "RLSKeys"; an operation whose English term is
		// X gives "RLSKeys_X".
		if (viewOperation == ViewOperation.READ) {
			return "";
		}
		// A null operation reaches this line and fails with a NullPointerException.
		return "_" + viewOperation.getTerm().en();
	}

	public static QName getRLSKeysViewName(IG5ProjectType targetType, ViewOperation viewOperation) {
		// Picks the English name out of the names built above.
		return getRLSKeysViewNames(targetType, viewOperation).en();
	}

	public static RtMetadataPath getAccessDescriptorsViewMdPath(IG5ProjectType targetType) {
		// Example: a type with unique id T yields a schema view path for "TAccessDescriptors".
		return SchemaViewPaths.createSchemaViewPath(targetType.getUniqueId() + "AccessDescriptors");
	}

	public static QNames getAccessDescriptorsViewNames(IG5ProjectType targetType) {
		return SystemViewUtils.makeSystemViewName(targetType.getElementQNames(), "AccessDescriptors");
	}

}
