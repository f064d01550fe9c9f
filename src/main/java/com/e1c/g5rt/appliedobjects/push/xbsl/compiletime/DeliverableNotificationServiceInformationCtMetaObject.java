/*
 * Declares two read-only Boolean properties of a service information type for the compiler,
 * numbered 0 and 1. One INSTANCE, built at class load, holds them, and owner and
 * getPermanentMetaProperties return the stored values.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationServiceInformationG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time мета-модель типа DeliverableNotificationServiceInformation.
 */
public final class DeliverableNotificationServiceInformationCtMetaObject extends CompileMetaObjectBase {
	/**
	 * OWNER is declared before INSTANCE because static fields initialize in text order and the
	 * constructor's property list reads OWNER.
	 */
	public static final G5TypeSpec OWNER = DeliverableNotificationServiceInformationG5Type.INSTANCE;
	
	public static final DeliverableNotificationServiceInformationCtMetaObject INSTANCE =
		new DeliverableNotificationServiceInformationCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	
	private DeliverableNotificationServiceInformationCtMetaObject() {
		this.properties = createPropertiesList();
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "CategoriesSupported", "ПоддерживаютсяКатегории", 0)
			.types(BooleanG5Type.typeSet()).readonly().build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "MultipleChannelsSupported", "ПоддерживаетсяМногоканальность", 1)
			.types(BooleanG5Type.typeSet()).readonly().build());
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
	public @org.checkerframework.checker.nullness.qual.NonNull G5TypeSpec owner() {
		return OWNER;
	}
}
