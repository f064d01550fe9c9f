/*
 * Declares, for the compiler, the V8InfobaseDescriptionG5Type type: one method, Authenticate,
 * which returns an infobase, and three read-only properties for the id, name and description. As
 * in V8InfobaseCtMetaObject, the private constructor builds both immutable lists once into
 * INSTANCE. V8InfobaseDescriptionRtMetaObject reuses these lists and dispatches by the same
 * ordinals.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class V8InfobaseDescriptionCtMetaObject extends CompileMetaObjectBase {

	/** The set of properties and methods owner. */
	public static final G5TypeSpec OWNER = V8InfobaseDescriptionG5Type.INSTANCE;

	/**
	 * Declared after OWNER because construction reads OWNER, and static fields initialise in
	 * textual order.
	 */
	public static final V8InfobaseDescriptionCtMetaObject INSTANCE = new V8InfobaseDescriptionCtMetaObject();

	/** Список методов типа. */
	private final List<ITypeCtMetaMethod> methods;

	private static List<ITypeCtMetaMethod> createMethodsList() {
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		// Ordinal 0 is the case V8InfobaseDescriptionRtMetaObject.callMethodN forwards to
		// authenticate, with arguments in the order UserName, Password. Each p call here also
		// passes an empty string, which the Delete parameter in V8InfobaseCtMetaObject does not.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "Authenticate", "ВыполнитьАутентификацию", 0)
			.returns(G5TypeSet.typeSet(V8InfobaseG5Type.INSTANCE)).params(2)
			.p("UserName", "ИмяПользователя", StringG5Type.typeSet(), "")
			.p("Password", "Пароль", StringG5Type.typeSet(), "")
			.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}
	
	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Ordinals 0, 1 and 2 are the cases of getPropertyN in the runtime object; all three are
		// readonly, which matches its setPropertyN having no case.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		properties.add(CtMetaPropBuilder.prop(OWNER, "InfobaseId", "ИдИнфобазы", 0)
			.types(UuidG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 2)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	/** Construct the metaobject. */
	private V8InfobaseDescriptionCtMetaObject() {
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
	}

	/** Return the owner type. */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
