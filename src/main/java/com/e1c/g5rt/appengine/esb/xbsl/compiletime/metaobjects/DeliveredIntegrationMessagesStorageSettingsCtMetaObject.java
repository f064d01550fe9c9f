/*
 * Compile-time description of the storage settings type used by SetupStorage and
 * GetStorageSettings. It declares a single Duration property, ExpirationTimeout, at index 0, and a
 * single constructor variant that takes that timeout. Both lists are built once as immutable lists
 * for the shared INSTANCE and returned unchanged by their getters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesStorageSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliveredIntegrationMessagesStorageSettingsCtMetaObject extends CompileMetaObjectBase {

	/** @see #owner() */
	public static final G5TypeSpec OWNER = DeliveredIntegrationMessagesStorageSettingsG5Type.INSTANCE;

	/**
	 * Must stay below OWNER. Creating this instance runs createPropertiesList and
	 * createConstructorList, which both read OWNER during static initialisation.
	 */
	public static final DeliveredIntegrationMessagesStorageSettingsCtMetaObject INSTANCE = new DeliveredIntegrationMessagesStorageSettingsCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private DeliveredIntegrationMessagesStorageSettingsCtMetaObject() {
		super();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> p = ImmutableList.builderWithExpectedSize(1);
		//#region Свойства
		p.add(prop(OWNER, "ExpirationTimeout", "ТаймаутУстаревания", 0).types(DurationG5Type.typeSet()).build());
		//#endregion
		return p.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	/**
	 * Возвращает тип-владелец данного метаобъекта.
	 *
	 * @return Тип-владелец данного метаобъекта.
	 */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

		/**
		 * Returns the single constructor variant, number 0.
		 */
		@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * The one constructor parameter is given no default value, so the creation expression lists
	 * ExpirationTimeout as its only argument.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize(1);

		//#region Выражение создания
		//#region Вариант 0
		ctors.add(
				ctor(OWNER, 0).params(1)
						.p("ExpirationTimeout", "ТаймаутУстаревания", DurationG5Type.typeSet())
						.build()
		);
		//#endregion
		//#endregion

		return ctors.build();
	}

}
