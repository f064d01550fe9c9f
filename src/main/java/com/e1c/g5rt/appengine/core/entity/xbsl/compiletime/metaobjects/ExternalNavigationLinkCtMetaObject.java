/*
 * Compile-time description of the external navigation link type. It has one instance method
 * overriding ToString, two static factory methods and three read-only properties. The private
 * constructor of the singleton INSTANCE builds every list once, as an immutable list. Each builder
 * gets a trailing integer, the member's number. ExternalNavigationLinkRtMetaObject reuses these
 * lists and dispatches on the same numbers, so the numbers must stay in step with its switch
 * statements.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkKindG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Мета-объект времени компиляции для типа внешней навигационной ссылки.
 */
public final class ExternalNavigationLinkCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER must stay above INSTANCE, because static fields initialize in textual order and the
	 * constructor's builders read OWNER.
	 */
	public static final G5TypeSpec OWNER = ExternalNavigationLinkG5Type.INSTANCE;

	public static final ExternalNavigationLinkCtMetaObject INSTANCE = new ExternalNavigationLinkCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaProperty> properties;

	/**
	 * The three lists are built independently, so their order here does not matter.
	 */
	private ExternalNavigationLinkCtMetaObject()
	{
		this.methods = createMethodsList();
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);

		// Number 0 is the instance ToString. It declares an override of the ObjectG5Type method
		// and returns a string.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 0)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList()
	{
		var staticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);

		// Static number 1 takes a string entity id and a UUID reference id, and returns a link.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Enterprise8",
						"\u041f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u04358", 1)
				.returns(G5TypeSet.typeSet(ExternalNavigationLinkG5Type.INSTANCE))
				.params(2)
				.p("EntityId", "\u0418\u0434\u0421\u0443\u0449\u043d\u043e\u0441\u0442\u0438", StringG5Type.typeSet())
				.p("ReferenceId", "\u0418\u0434\u0421\u0441\u044b\u043b\u043a\u0438", UuidG5Type.typeSet())
				.build());

		// Static number 2 has the same shape, except that the entity id is a UUID.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Element",
						"\u042d\u043b\u0435\u043c\u0435\u043d\u0442", 2)
				.returns(G5TypeSet.typeSet(ExternalNavigationLinkG5Type.INSTANCE))
				.params(2)
				.p("EntityId", "\u0418\u0434\u0421\u0443\u0449\u043d\u043e\u0441\u0442\u0438", UuidG5Type.typeSet())
				.p("ReferenceId", "\u0418\u0434\u0421\u0441\u044b\u043b\u043a\u0438", UuidG5Type.typeSet())
				.build());

		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods()
	{
		return this.staticMethods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);

		// EntityId is property 0 and may hold a UUID or a string, matching the two factories'
		// entity id types.
		properties.add(CtMetaPropBuilder.prop(OWNER, "EntityId", "\u0418\u0434\u0421\u0443\u0449\u043d\u043e\u0441\u0442\u0438", 0)
				.types(G5TypeSet.typeSet(UuidG5Type.INSTANCE, StringG5Type.INSTANCE))
				.readonly()
				.build());

		properties.add(CtMetaPropBuilder.prop(OWNER, "ReferenceId", "\u0418\u0434\u0421\u0441\u044b\u043b\u043a\u0438", 1)
				.types(UuidG5Type.typeSet())
				.readonly()
				.build());

		// The Kind type set is the G5 type of the ENTERPRISE8 enum constant.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Kind", "\u0412\u0438\u0434", 2)
				.types(G5TypeSet.typeSet(ExternalNavigationLinkKindG5Enum.ENTERPRISE8.getG5Type()))
				.readonly()
				.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
