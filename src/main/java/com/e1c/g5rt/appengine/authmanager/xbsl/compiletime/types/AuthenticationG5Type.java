/*
 * Describes the built-in Authentication type: INSTANCE answers getQNames with TYPE_NAME and
 * getUniqueId with a fixed id. TYPE_NAME sits under STD_ACCESSCONTROL and carries an English and a
 * Russian name. The @TSTypeMap annotation ties the type to the Authentication class and the
 * authenticationG5Type value in the package it names.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** 
 * Тип {@code Аутентификация} 
 */ 
@TSTypeMap( 
		tsValueClass = "Authentication", 
		tsTypeValue = "authenticationG5Type", 
		tsValueClassPackage = "Runtime/Contexts/Authentication/Authentication", 
		tsTypeValuePackage = "Runtime/Contexts/Authentication/Authentication" 
)
public final class AuthenticationG5Type 
	extends G5SingletonType {
	
	public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "Authentication", "Аутентификация"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final AuthenticationG5Type INSTANCE = new AuthenticationG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		 // The id is "Std::" followed by the English name, the pattern every type in these files
		 // follows.
		 return "Std::Authentication"; //$NON-NLS-1$
	}
}
