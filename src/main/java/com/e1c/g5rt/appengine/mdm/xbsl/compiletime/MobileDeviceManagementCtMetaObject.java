/*
 * Compile-time description of the mobile device management type, exposing a single static method
 * that MobileDeviceManagementRtMetaObject mirrors at runtime. The list is built once, in the
 * private constructor of the INSTANCE singleton, and kept as an immutable list.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MobileDeviceManagementCtMetaObject extends CompileMetaObjectBase {
	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialise in textual order, and the
	 * constructor's method builder reads OWNER, which would still be null if INSTANCE came first.
	 */
	public static final G5TypeSpec OWNER = MobileDeviceManagementG5Type.INSTANCE;
	public static final MobileDeviceManagementCtMetaObject INSTANCE = new MobileDeviceManagementCtMetaObject();

	private final List<ITypeCtMetaMethod> staticMethods;

	private MobileDeviceManagementCtMetaObject() {
		this.staticMethods = createStaticMethodsList();
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		// The expected size of 1 matches the single method added below.
		final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
		// Each name is given in English and in an escaped alternate spelling. params(5) matches
		// the five p entries that follow, whose order is the order in which
		// MobileDeviceManagementRtMetaObject.callMethodN casts params[0] to params[4]. Only
		// UseSandbox carries an extra value, false.
		staticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "SendNotificationApns",
						"\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435Apns",
						0).params(5)
				.p("AuthenticationData", "\u0414\u0430\u043d\u043d\u044b\u0435\u0410\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438",
						G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.p("Topic", "\u0422\u0435\u043c\u0430", StringG5Type.typeSet())
				.p("DeviceToken", "\u0422\u043e\u043a\u0435\u043d\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430",
						G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.p("PushMagic", "PushMagic", StringG5Type.typeSet())
				.p("UseSandbox", "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u041f\u0435\u0441\u043e\u0447\u043d\u0438\u0446\u0443",
						BooleanG5Type.typeSet(), Boolean.valueOf(false))
				.build());
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
