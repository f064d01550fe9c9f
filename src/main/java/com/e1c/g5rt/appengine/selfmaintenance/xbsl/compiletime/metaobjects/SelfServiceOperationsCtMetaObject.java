/*
 * Declares, for the compiler, the set of self-service operations: eleven methods with no declared
 * parameters, each returning one operation type, and two read-only settings properties. The
 * private constructor of the singleton builds both descriptor lists once, and the getters expose
 * them unchanged. The runtime class reuses these lists and dispatches calls by the numbers
 * assigned here. The numbers, their order and the returned types must therefore agree with its
 * switch statements.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactConfirmationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.PasswordChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceBiometricsAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceBiometricsDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDevicePinCodeChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.UserSelfRegistrationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfRegistrationSettingsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfServiceSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("unused")
public final class SelfServiceOperationsCtMetaObject extends
		CompileMetaObjectBase {

	/**
	 * Kept above INSTANCE because static initializers run in text order, and both list factories
	 * read OWNER while the constructor runs.
	 */
	public static final G5TypeSpec OWNER = SelfServiceOperationsG5Type.INSTANCE;

	public static final SelfServiceOperationsCtMetaObject INSTANCE = new SelfServiceOperationsCtMetaObject();

	/**
	 * Both lists are Guava immutable lists, so callers cannot change them through the references
	 * the getters return.
	 */
	private final List<ITypeCtMetaMethod> methods;

	private final List<ITypeCtMetaProperty> properties;

	private SelfServiceOperationsCtMetaObject() {
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 11 matches the methods added below. It is only a capacity hint, so
		// a mismatch changes allocation, not content.
		final ImmutableList.Builder<ITypeCtMetaMethod> methods = ImmutableList
				.builderWithExpectedSize(11);

		// Each descriptor pairs an English name, a localized name and a number counting up from 0.
		// The number is the case the runtime callMethodN uses; for example, ContactConfirmation is
		// 0 and calls contactConfirmation. Adding an operation means appending it here with the
		// next number and adding the same case there.
		methods.add(CtMetaMethodBuilder.meth(OWNER, "ContactConfirmation",
				"ПодтверждениеКонтакта", 0).returns(
				G5TypeSet.typeSet(ContactConfirmationOperationG5Type.INSTANCE)).build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "PasswordChange", "ИзменениеПароля", 1).returns(
				G5TypeSet.typeSet(PasswordChangeOperationG5Type.INSTANCE)).build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "AccountAddition", "ДобавлениеУчетнойЗаписи", 2)
				.returns(G5TypeSet.typeSet(AccountAdditionOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "AccountDeletion", "УдалениеУчетнойЗаписи", 3)
				.returns(G5TypeSet.typeSet(AccountDeletionOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "ContactAddition", "ДобавлениеКонтакта", 4)
				.returns(G5TypeSet.typeSet(ContactAdditionOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "TrustedDeviceAddition",
				"ДобавлениеДоверенногоУстройства", 5).returns(
				G5TypeSet.typeSet(TrustedDeviceAdditionOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "TrustedDeviceDeletion",
				"УдалениеДоверенногоУстройства", 6).returns(
				G5TypeSet.typeSet(TrustedDeviceDeletionOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "TrustedDevicePinCodeChange",
				"ИзменениеПинКодаДоверенногоУстройства", 7).returns(
				G5TypeSet.typeSet(TrustedDevicePinCodeChangeOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "TrustedDeviceBiometricsAddition",
				"ДобавлениеБиометрииДоверенногоУстройства", 8).returns(
				G5TypeSet.typeSet(TrustedDeviceBiometricsAdditionOperationG5Type.INSTANCE))
				.build());
		methods.add(CtMetaMethodBuilder.meth(OWNER, "TrustedDeviceBiometricsDeletion",
				"УдалениеБиометрииДоверенногоУстройства", 9).returns(
				G5TypeSet.typeSet(TrustedDeviceBiometricsDeletionOperationG5Type.INSTANCE))
				.build());
		// Number 10 is the last one; the runtime switch throws for anything beyond it.
		methods.add(CtMetaMethodBuilder.meth(OWNER, "UserRegistration", "РегистрацияПользователя",
				10).returns(
				G5TypeSet.typeSet(UserSelfRegistrationOperationG5Type.INSTANCE)).build());

		return methods.build();
	}

	/**
	 * Returns the list built in the constructor; the runtime class passes it to its own
	 * method-list factory.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * Properties have their own numbering starting at 0, separate from the method numbers, and map
	 * to getPropertyN in the runtime class.
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList
				.builderWithExpectedSize(2);

		properties.add(CtMetaPropBuilder.prop(OWNER, "RegistrationSettings",
				"НастройкиРегистрации", 0).types(
				G5TypeSet.typeSet(SelfRegistrationSettingsG5Type.INSTANCE)).readonly()
				.build());
		// Unlike RegistrationSettings, this property's type set is built with typeSetUndef rather
		// than typeSet.
		properties.add(CtMetaPropBuilder.prop(OWNER, "SelfServiceSettings",
				"НастройкиСамообслуживания", 1).types(
				G5TypeSet.typeSetUndef(SelfServiceSettingsG5Type.INSTANCE)).readonly()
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
