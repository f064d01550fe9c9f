/*
 * Describes four properties of a sending-issue information type for the compiler: their English
 * and Russian names, their indices and the types each accepts. One shared INSTANCE builds an
 * immutable property list at class load. getPermanentMetaProperties and owner return the stored
 * values, and the runtime counterpart builds its own list from this INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSendErrorKindG5Enum;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSendingIssueInformationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberIdG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time мета-модель типа DeliverableNotificationSendingIssueInformation.
 */
public final class DeliverableNotificationSendingIssueInformationCtMetaObject extends CompileMetaObjectBase {
	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in text order, and the
	 * constructor reads OWNER through createPropertiesList, so moving it down would give every
	 * property a null owner.
	 */
	public static final G5TypeSpec OWNER = DeliverableNotificationSendingIssueInformationG5Type.INSTANCE;
	
	public static final DeliverableNotificationSendingIssueInformationCtMetaObject INSTANCE =
		new DeliverableNotificationSendingIssueInformationCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	
	private DeliverableNotificationSendingIssueInformationCtMetaObject() {
		this.properties = createPropertiesList();
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The last argument of each prop call is the property's index. The runtime object's switch
		// cases 0 to 3 use these same numbers, so renumbering or reordering here needs a matching
		// change there.
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 0)
			.types(StringG5Type.typeSet()).build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "Recipients", "Получатели", 1)
			.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(DeliverableNotificationSubscriberIdG5Type.INSTANCE)))).build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "ErrorKind", "ВидОшибки", 2)
			.types(G5TypeSet.typeSet(DeliverableNotificationSendErrorKindG5Enum.UNKNOWNERROR.getG5Type())).build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "Notification", "Уведомление", 3)
			.types(G5TypeSet.typeSetUndef(DeliverableNotificationG5Type.INSTANCE)).build());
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
