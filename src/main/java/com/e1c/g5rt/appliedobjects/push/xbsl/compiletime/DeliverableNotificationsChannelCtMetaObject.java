/*
 * Declares, for compile time, what the notifications channel type exposes to scripts: eleven typed
 * properties and two constructors. The single shared instance builds both immutable lists once in
 * its private constructor, and the getters return those same lists on every call. Each property
 * carries an English name, a second escaped name and an index. The index of each property and
 * constructor is the number the runtime dispatcher switches on, so renumbering or reordering here
 * must be matched there.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationImportanceG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityG5Enum;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsChannelG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationsChannelCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = DeliverableNotificationsChannelG5Type.INSTANCE;
	/**
	 * Must stay declared after OWNER: static fields initialise in textual order, and the builders
	 * called from the constructor read OWNER, which would still be null if INSTANCE came first.
	 */
	public static final DeliverableNotificationsChannelCtMetaObject INSTANCE = new DeliverableNotificationsChannelCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private DeliverableNotificationsChannelCtMetaObject() {
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The expected size of 11 is only a capacity hint matching the properties added below;
		// adding more just grows the builder.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(11);
		// Index 0 here is the number that getPropertyN and setPropertyN use to reach the Id
		// accessors.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "\u0418\u0434", 0)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "\u041d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u0435", 1)
			.types(StringG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Description", "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435", 2)
			.types(StringG5Type.typeSet())
			.build());
		// Importance is the only property built with typeSetUndef instead of typeSet, and the
		// runtime setter passes its value through uncast.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Importance", "\u0412\u0430\u0436\u043d\u043e\u0441\u0442\u044c", 3)
			.types(G5TypeSet.typeSetUndef(DeliverableNotificationImportanceG5Type.INSTANCE))
			.build());
		// The type set is obtained through the PRIVATE constant's getG5Type() rather than from a
		// type INSTANCE as the other properties do.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Visibility", "\u0412\u0438\u0434\u0438\u043c\u043e\u0441\u0442\u044c", 4)
			.types(G5TypeSet.typeSet(DeliverableNotificationVisibilityG5Enum.PRIVATE.getG5Type()))
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EnableAlerts", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u041e\u043f\u043e\u0432\u0435\u0449\u0435\u043d\u0438\u044f", 5)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EnableBadges", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0417\u043d\u0430\u0447\u043a\u0438", 6)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EnableSounds", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0417\u0432\u0443\u043a\u0438", 7)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EnableLights", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u041f\u043e\u0434\u0441\u0432\u0435\u0442\u043a\u0443", 8)
			.types(BooleanG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EnableVibration", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0412\u0438\u0431\u0440\u0430\u0446\u0438\u044e", 9)
			.types(BooleanG5Type.typeSet())
			.build());
		// A readable array whose elements have the number type set; the runtime setter casts the
		// value to IG5ReadableArray.
		properties.add(CtMetaPropBuilder.prop(OWNER, "VibrationPattern", "\u0428\u0430\u0431\u043b\u043e\u043d\u0412\u0438\u0431\u0440\u0430\u0446\u0438\u0438", 10)
			.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
			.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	/**
	 * Constructor 0 takes no parameters. Constructor 1 declares two string parameters, Id then
	 * Name, and that order decides which params slot create reads for each.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
			.params(2)
			.p("Id", "\u0418\u0434", StringG5Type.typeSet())
			.p("Name", "\u041d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u0435", StringG5Type.typeSet())
			.build());
		return constructors.build();
	}
}
