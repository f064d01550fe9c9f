/*
 * Singleton runtime type for resource values, named "Resource"/"Ресурс" in the Resources term of
 * the standard namespace, with the fixed unique id "Std::Resource". The TSTypeMap annotation names
 * the TypeScript class and type value that this type maps to, with their packages.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
		tsValueClass = "G5Resource",
		tsTypeValue = "resourceG5Type",
		tsValueClassPackage = "Types/Resource/G5Resource",
		tsTypeValuePackage = "Types/Resource/G5Resource"
)
public final class ResourceG5Type extends G5SimpleType {
	public static final NamespaceTerm STD_RESOURCES = StdBaseNs.STD.createInner("Resources",
			"Ресурсы");
	private static final QNames TYPE_NAME = QNames.create(STD_RESOURCES,
			"Resource", "Ресурс");

	public static final ResourceG5Type INSTANCE = new ResourceG5Type();

	private ResourceG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Resource";
	}
}
