/*
 * Compile-time meta object for a project type whose members depend on two flags: applications get
 * a read-only string Hash property, and server projects get a GetSubsystems function returning a
 * readable array of project subsystem reflections. Both, either or neither may apply.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import static java.util.Collections.emptyList;

import com.e1c.g5rt.appengine.reflection.common.ProjectSubsystemReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ProjectProjectCtMetaObject extends BslCtMetaObject
{
	public ProjectProjectCtMetaObject(G5TypeSpec owner, boolean isApp, boolean isServer)
	{
		// The sizes passed to super follow the flags, with one slot for each member the body adds;
		// for example isApp true and isServer false gives 1 and 0.
		super(owner, isApp ? 1 : 0, isServer ? 1 : 0, 0, 0);

		// Applications get the Hash property, server projects the GetSubsystems method
		if (isApp)
			addProperty(createHashProperty(owner));
		if (isServer)
			addMethod(createGetSubsystemsMethod(owner));
	}

	/**
	 * Public and static, so the same read-only string property can be built for any owner without
	 * an instance.
	 */
	public static BslCtMetaProperty createHashProperty(G5TypeSpec owner)
	{
		return new BslCtMetaProperty(owner, "Hash", "Хеш", StringG5Type.typeSet(), true);
	}

	private static BslCtMetaMethod createGetSubsystemsMethod(G5TypeSpec owner)
	{
		return new BslCtMetaFunction(owner,
			"GetSubsystems",
			"ПолучитьПодсистемы",
			G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ProjectSubsystemReflectionG5Type.INSTANCE))),
			emptyList());
	}
}
