/*
 * Dispatches script calls on a sending result to a Java implementation at run time. Its method
 * list comes from the compile-time descriptor. callMethodN maps number 0 to the excluded
 * recipients and number 1 to the issue information, matching the indices declared there; the
 * argument array and the process are not passed on.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationsSendingResultRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IDeliverableNotificationsSendingResultBslInterface impl;

	private final List<ITypeRtMetaMethod> methods;

	public DeliverableNotificationsSendingResultRtMetaObject(IDeliverableNotificationsSendingResultBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationsSendingResultBslInterface.class, impl);
		this.impl = impl;
        // Derived from the compile-time descriptor, whose method numbers 0 and 1 are the ones
        // handled in callMethodN.
        methods = createMethodsList(DeliverableNotificationsSendingResultCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return DeliverableNotificationsSendingResultCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object self, Object[] params, IBslProcess bslProcess) {
		final Object t = self;
		return switch (number) {
			
				case 0 -> impl.getExcludedReceivers(t);
			
				case 1 -> impl.getSendingIssue(t);
			
			// Any other number, such as 2, throws IllegalStateException with that number as its
			// message.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}
}
