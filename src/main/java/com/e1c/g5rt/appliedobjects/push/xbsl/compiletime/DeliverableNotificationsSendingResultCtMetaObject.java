/*
 * Declares at compile time the two methods script code can call on a sending result, neither
 * taking arguments: index 0 returns a readable array of strings, and index 1 returns a readable
 * array of issue-information values. The list is built once in the singleton's constructor and
 * returned unchanged by getPermanentMetaMethods. The runtime counterpart derives its own method
 * list from it and dispatches by the same indices.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSendingIssueInformationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsSendingResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationsSendingResultCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = DeliverableNotificationsSendingResultG5Type.INSTANCE;
	
	/**
	 * Declared after OWNER because the constructor reads OWNER through createMethodsList; swapping
	 * the two fields would build the methods with a null owner.
	 */
	public static final DeliverableNotificationsSendingResultCtMetaObject INSTANCE = new DeliverableNotificationsSendingResultCtMetaObject();
	private final List<ITypeCtMetaMethod> methods;
	
	private DeliverableNotificationsSendingResultCtMetaObject() {
		methods = createMethodsList();
	}
	
	/**
	 * The last argument to meth is the method's number, which must match the case numbers in the
	 * runtime callMethodN: 0 for excluded recipients, 1 for issue information.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		final var m = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
		
		// Содержит адреса тех попавших в выборку автоматических адресатов для отправки доставляемого уведомления, которые не являются получателями отправки доставляемого уведомления.
		// Cons: false
		// Static: false
		m.add(CtMetaMethodBuilder
			.meth(
				OWNER,
				"GetExcludedRecipients",
				"ПолучитьИсключенныхПолучателей",
				0)
			.returns(
				G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
			.build());
		
		// Содержит информацию о возникших в процессе отправки автоматического адресата отправки доставляемого уведомления проблемах.
		// Cons: false
		// Static: false
		m.add(CtMetaMethodBuilder
			.meth(
				OWNER,
				"GetSendingIssueInformation",
				"ПолучитьИнформациюОПроблемахОтправки",
				1)
			.returns(
				G5TypeSet.typeSet(ReadableArrayG5Type.of(
					G5TypeSet.typeSet(DeliverableNotificationSendingIssueInformationG5Type.INSTANCE))))
			.build());
		
		return m.build();
	}
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
