/*
 * Compile-time metadata for the client device type: three methods and eleven read-only properties,
 * each with an English name, a Russian name and an index. ClientDeviceRtMetaObject builds its
 * runtime lists from these descriptors, and its callMethodN and getPropertyN switch on the same
 * indices. Changing an index here therefore needs a matching change to the cases there. The
 * singleton builds both lists once, in its private constructor, as immutable lists.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.types.ClientPlatformKindG5Type;
import com.e1c.g5rt.appengine.device.common.types.ClientDeviceG5Type;
import com.e1c.g5rt.appengine.device.common.types.InterfaceKindG5Enum;
import com.e1c.g5rt.appengine.device.common.types.SleepLockContextG5Type;
import com.e1c.g5rt.appengine.device.common.types.UserVerificationMethodG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ClientDeviceCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Every descriptor below is tied to this owner, and the runtime object's owner() returns the
	 * same value.
	 */
	public static final G5TypeSpec OWNER = ClientDeviceG5Type.INSTANCE;

	/**
	 * Declared after OWNER on purpose. Static fields initialise in textual order, so OWNER is
	 * already set when this constructor runs the builders that read it; if the two were swapped,
	 * the descriptors would be built with a null owner.
	 */
	public static final ClientDeviceCtMetaObject INSTANCE = new ClientDeviceCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;

	private ClientDeviceCtMetaObject()
	{
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
	}

	@SuppressWarnings("boxing")
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 3 is only a capacity hint, but it matches the three methods added
		// below.
		final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod> builderWithExpectedSize(3);

		// Index 0 takes no parameters and returns a sleep-lock context, whose Close method
		// SleepLockContextCtMetaObject declares.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "SetSleepLock", "УстановитьБлокировкуЗасыпания", 0)
						.returns(G5TypeSet.typeSet(SleepLockContextG5Type.INSTANCE))
						.build());

		// Index 1 declares one parameter of the verification-method enum type; the runtime passes
		// it through as an untyped Object.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "IsVerificationMethodSupported", "ПоддерживаетсяСпособВерификации", 1)
						.returns(BooleanG5Type.typeSet())
						.params(1)
						.p("VerificationMethod", "СпособВерификации", G5TypeSet.typeSet(UserVerificationMethodG5Type.INSTANCE))
						.build());

		// Index 2 declares its parameters in a fixed order, Message then VerificationMethod, and
		// the runtime depends on it: params[0] is cast to String and params[1] is passed
		// unchanged.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "VerifyUser", "ВерифицироватьПользователя", 2)
						.returns(BooleanG5Type.typeSet())
						.params(2)
						.p("Message", "Сообщение", StringG5Type.typeSet())
						.p("VerificationMethod", "СпособВерификации", G5TypeSet.typeSet(UserVerificationMethodG5Type.INSTANCE))
						.build());

		// The built list is immutable, so callers of getPermanentMetaMethods cannot add or remove
		// methods.
		final var result = nonStaticMethods.build();

		return result;
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@SuppressWarnings("boxing")
	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The hint of 11 matches the properties below, which are indexed 0 through 10 with no
		// gaps.
		final var nonStaticProperties = ImmutableList.<ITypeCtMetaProperty> builderWithExpectedSize(11);

		// Every property is marked readonly, which is why the runtime setPropertyN always throws.
		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "PlatformKind", "ВидПлатформы", 0)
						.types(G5TypeSet.typeSet(ClientPlatformKindG5Type.INSTANCE))
						.readonly()
						.build());

		// The Number properties (indices 1, 2 and 7) are backed by int getters, which the runtime
		// converts with MetaUtilsRt.asNum.
		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "ApplicationWindowWidth", "ШиринаОкнаПриложения", 1)
						.types(NumberG5Type.typeSet())
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "ApplicationWindowHeight", "ВысотаОкнаПриложения", 2)
						.types(NumberG5Type.typeSet())
						.readonly()
						.build());

		// Unlike the other enum-typed members, the type here is obtained from one enum item's
		// getG5Type rather than from a type INSTANCE field.
		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "InterfaceKind", "ВидИнтерфейса", 3)
						.types(G5TypeSet.typeSet(InterfaceKindG5Enum.COMPUTER.getG5Type()))
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "ClientId", "ИдКлиента", 4)
						.types(StringG5Type.typeSet())
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "UserAgentInfo", "ИнформацияПрограммыПросмотра", 5)
						.types(StringG5Type.typeSet())
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "OsVersion", "ВерсияОс", 6)
						.types(StringG5Type.typeSet())
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "Ram", "ОперативнаяПамять", 7)
						.types(NumberG5Type.typeSet())
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "Processor", "Процессор", 8)
						.types(StringG5Type.typeSet())
						.readonly()
						.build());

		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "DeviceModel", "МодельУстройства", 9)
						.types(StringG5Type.typeSet())
						.readonly()
						.build());

		// Index 10 is the last property; a new property would take index 11 and needs a new case
		// in the runtime getPropertyN.
		nonStaticProperties
				.add(CtMetaPropBuilder
						.prop(OWNER, "BiometricsAvailable", "ДоступнаБиометрия", 10)
						.types(BooleanG5Type.typeSet())
						.readonly()
						.build());

		final var result = nonStaticProperties.build();

		return result;
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
