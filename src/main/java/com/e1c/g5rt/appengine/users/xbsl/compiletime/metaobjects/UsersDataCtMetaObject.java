/*
 * Describes for the compiler the users-data structure type: it starts from the structure layout it
 * is given and adds two map-valued properties, string claims and authentication data keyed by
 * authentication provider.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class UsersDataCtMetaObject
	extends StructureCompileMetaObject
{
	/**
	 * Static, so every instance registers the very same descriptor objects; claim keys and values
	 * are both strings.
	 */
	public static final BslCtMetaProperty CLAIMS_PROP = new BslCtMetaProperty( UsersDataG5ProjectType.INSTANCE, "Claims", "Утверждения",
		ReadableMapG5Type.of( StringG5Type.INSTANCE, StringG5Type.INSTANCE ).asTypeSet(), true );
	public static final BslCtMetaProperty AUTH_DATA_PROP = new BslCtMetaProperty( UsersDataG5ProjectType.INSTANCE, "AuthenticationData", "ДанныеАутентификации",
		ReadableMapG5Type.of( AuthenticationProviderG5Type.INSTANCE, G5Types.OBJ_UNDEF ).asTypeSet(), true );
	
	public UsersDataCtMetaObject( IStructureLayout layout )
	{
		super( UsersDataG5ProjectType.INSTANCE, layout );
		addProperty( CLAIMS_PROP );
		addProperty( AUTH_DATA_PROP );
	}
	
}
