/*
 * Builds the compile-time meta-object for the privilege-on-action manager of one project type. The
 * constructor registers three script methods on that type. Check and HasPrivilege take the same
 * parameters as the project's constructor, derived from the structure layout. RecomputePrivileges
 * takes no parameters. The static factories are public, so each method description can also be
 * built on its own.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import static java.util.Collections.emptyList;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;

public final class PrivilegeOnActionManagerCtMetaObject extends BslCtMetaObject
{
	public PrivilegeOnActionManagerCtMetaObject(AccessKeyG5ProjectType type, IStructureLayout layout)
	{
		super(type);

		addMethod(getCheckMethod(type, layout));
		addMethod(getHasPrivilegeMethod(type, layout));
		addMethod(getRecomputeMethod(type));
	}

	public static BslCtMetaMethod getHasPrivilegeMethod(AccessKeyG5ProjectType type, IStructureLayout layout)
	{
		// HasPrivilege returns a Boolean, while Check has the same parameters and no result.
		return new BslCtMetaFunction(type, Term.term("HasPrivilege", "ЕстьПраво"), BooleanG5Type.typeSet(), AccessKeyProjectCtMetaObject.createCtorParams(layout));
	}

	public static BslCtMetaMethod getCheckMethod(AccessKeyG5ProjectType type, IStructureLayout layout)
	{
		return new BslCtMetaProcedure(type, Term.term("Check", "Проверить"), AccessKeyProjectCtMetaObject.createCtorParams(layout));
	}

	public static BslCtMetaMethod getRecomputeMethod(AccessKeyG5ProjectType type)
	{
		return new BslCtMetaProcedure(type, Term.term("RecomputePrivileges", "ПересчитатьПрава"), emptyList());
	}
}
