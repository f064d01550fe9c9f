/*
 * Declares the runtime type for navigation link values as a single shared simple type. It sits in
 * the standard interface namespace under an English name and a second, localized name, with a
 * fixed unique id, and takes the presentable base types as its bases; the annotation maps it to
 * the script-side value and type classes.
 */
package com.e1c.g5rt.appengine.navlinks.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Std::NavigationLink
 *
 */
@TSTypeMap(
	tsValueClass = "NavigationLink",
	tsValueClassPackage = "Runtime/Contexts/Navlinks/NavigationLink",
	tsTypeValue = "navigationLinkG5Type",
	tsTypeValuePackage = "Runtime/Contexts/Navlinks/NavigationLinkType"
)
public final class NavigationLinkG5Type extends G5SimpleType {
	
	/**
	 * Shared single instance; the standard types provider registers this object, not a new one.
	 */
	public static final NavigationLinkG5Type INSTANCE = new NavigationLinkG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(
		StdInterfaceNs.STD_INTERFACE,
		"NavigationLink",
		"\u041d\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f"
			+ "\u0421\u0441\u044b\u043b\u043a\u0430"
	);
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		// Fixed id string, independent of the localized names held in TYPE_NAME.
		return "Std::NavigationLink";
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return PresentableG5Type.typeSet();
	}
	
}
