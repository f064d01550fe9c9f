/*
 * Declares, for the compiler, the members of the V8InfobaseG5Type type: four instance methods and
 * 21 properties, each with an English name, a Russian name, an ordinal and a type set. The private
 * constructor builds both lists once into the INSTANCE singleton through the two static factories.
 * The getters hand back those same immutable lists on every call, and owner() reports the type
 * every entry was built against.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.connection.V8ConnectionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.connection.V8ConnectionSecurityLevelG5Enum;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDeletionModeG5Enum;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.session.V8SessionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class V8InfobaseCtMetaObject extends CompileMetaObjectBase {

	/** The set of properties and methods owner. */
	public static final G5TypeSpec OWNER = V8InfobaseG5Type.INSTANCE;

	/**
	 * Must stay below OWNER: static fields initialise in textual order, and this constructor runs
	 * createMethodsList and createPropertiesList, which read OWNER; declared earlier, every entry
	 * would be built with a null owner.
	 */
	public static final V8InfobaseCtMetaObject INSTANCE = new V8InfobaseCtMetaObject();

	/** Список методов типа. */
	private final List<ITypeCtMetaMethod> methods;

	/**
	 * The last argument of meth is the method's ordinal, here 0 to 3 in the same order as the
	 * entries are added to the list.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 4 is only a capacity hint equal to the number of methods added
		// below; a mismatch would not change the built list.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);

		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "Write", "Записать", 0)
			.returns(UuidG5Type.typeSet()).build());

		// GetSessions and GetConnections return a type set holding a readable array whose element
		// type set is sessions or connections respectively.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetSessions", "ПолучитьСеансы", 1)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8SessionG5Type.INSTANCE)))).build());

		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetConnections", "ПолучитьСоединения", 2)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8ConnectionG5Type.INSTANCE)))).build());

		// Delete declares one parameter with params(1) and then describes it with p; unlike the
		// other three methods, it sets no return types.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "Delete", "Удалить", 3)
			.params(1)
			.p("DeletionMode", "РежимУдаления", G5TypeSet.typeSet(V8InfobaseDeletionModeG5Enum.NONE.getG5Type()))
			.build());

		return nonStaticMethods.build();
	}

	/**
	 * Returns the list built once in the constructor rather than a fresh copy; as an
	 * ImmutableList, callers cannot modify it.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}
	
	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The hint of 21 matches the properties added below, whose ordinals run from 0 through 20
		// in list order.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(21);
		properties.add(CtMetaPropBuilder.prop(OWNER, "LockScheduledJobs", "БлокировкаРегламентныхЗаданий", 0)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "SessionsLockEnabled", "ВключенаБлокировкаНачалаСеансов", 1)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "LockBeginTime", "ВремяНачалаБлокировки", 2)
			.types(InstantG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "LockEndTime", "ВремяОкончанияБлокировки", 3)
			.types(InstantG5Type.typeSet())
			.build());
		// InfobaseId and ConnectionsSecurityLevel are the only read-only properties here; all the
		// others are built without readonly().
		properties.add(CtMetaPropBuilder.prop(OWNER, "InfobaseId", "ИдИнфобазы", 4)
			.types(UuidG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 5)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DataBaseName", "ИмяБазыДанных", 6)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "SessionStartPermissionCode", "КодРазрешенияНачалаСеансов", 7)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Locale", "КодЯзыка", 8)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ExternalManagementRequired", "ОбязательноеИспользованиеВнешнегоУправления", 9)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 10)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "LockParameter", "ПараметрБлокировки", 11)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DatabaseUserPassword", "ПарольПользователяБазыДанных", 12)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DatabaseUser", "ПользовательБазыДанных", 13)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DatabaseServer", "СерверБазДанных", 14)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DateOffset", "СмещениеДат", 15)
			.types(NumberG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "LockMessage", "СообщениеБлокировки", 16)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ExternalSessionManagementConnectionString", "СтрокаПараметровВнешнегоУправленияСеансами", 17)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Dbms", "Субд", 18)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "CreateDatabase", "СоздатьБазуДанных", 19)
			.types(BooleanG5Type.typeSet())
			.build());
		// The type set is reached through the SECURE constant's getG5Type(), the same pattern used
		// for the deletion-mode parameter of Delete.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ConnectionsSecurityLevel", "УровеньБезопасностиСоединений", 20)
			.types(G5TypeSet.typeSet(V8ConnectionSecurityLevelG5Enum.SECURE.getG5Type())).readonly()
			.build());
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	/** Construct the metaobject. */
	private V8InfobaseCtMetaObject() {
		// Both lists are filled before the constructor returns, so once INSTANCE is assigned the
		// getters never return null.
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
	}

	/** Return the owner type. */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
