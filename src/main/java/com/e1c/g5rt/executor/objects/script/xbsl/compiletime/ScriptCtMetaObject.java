/*
 * Describes the compile-time shape of the Script type: three instance methods and two read-only
 * string properties, each built once into an immutable list when the singleton is created. The
 * index given to each builder is the number the runtime meta object switches on, so the order and
 * numbering here must stay in step with ScriptRtMetaObject.
 */
package com.e1c.g5rt.executor.objects.script.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ScriptCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER is declared before INSTANCE so it is already set when the constructor's field
	 * initializers run the builders that read it; swapping the two would hand those builders null.
	 */
	public static final G5TypeSpec OWNER = ScriptG5Type.INSTANCE;
    public static final ScriptCtMetaObject INSTANCE = new ScriptCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private ScriptCtMetaObject() {

	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// create non-static methods
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

		// Exit takes one numeric ExitCode argument, and at runtime its value is range-checked to
		// 0..255 before the host is called.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Exit", "ЗавершитьРаботу", 0)
			.params(1)
			.p("ExitCode", "КодЗавершения", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetWorkingDirectory", "ПолучитьРабочийКаталог", 1)
			.returns(StringG5Type.typeSet())
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetWorkingDirectory", "УстановитьРабочийКаталог", 2)
			.params(1)
			.p("Path", "Путь", StringG5Type.typeSet())
			.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// create non-static properties
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		// Both properties are marked read-only, which is why the runtime setter rejects every
		// number.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CurrentScriptPath", "ПутьТекущегоСкрипта", 0)
        		.types(StringG5Type.typeSet())
        		.readonly()
        		.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "InitialScriptPath", "ПутьНачальногоСкрипта", 1)
				.types(StringG5Type.typeSet())
				.readonly()
				.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
