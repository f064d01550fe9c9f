/*
 * Exposes a Java implementation of the notification sender to script code at run time. The
 * constructor copies the method list from the compile-time descriptor, so the method numbers
 * passed to callMethodN follow that descriptor's numbering. Number 0 forwards the receiver and two
 * arguments to sendNotifications. getInstance also defers to the implementation, passing the
 * current process.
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

public final class DeliverableNotificationsSenderRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IDeliverableNotificationsSenderBslInterface impl;

	private final List<ITypeRtMetaMethod> methods;

	public DeliverableNotificationsSenderRtMetaObject(IDeliverableNotificationsSenderBslInterface impl) {
		// Runs only when assertions are enabled, checking the implementation against the interface
		// it is registered for.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationsSenderBslInterface.class, impl);
		this.impl = impl;
        methods = createMethodsList(DeliverableNotificationsSenderCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return DeliverableNotificationsSenderCtMetaObject.OWNER;
	}

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance(bslProcess);
    }

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object self, Object[] params, IBslProcess bslProcess) {
		final Object t = self;
		return switch (number) {
			
				case 0 -> impl.sendNotifications(t,
					params[0],
					params[1]);
		
			// A number with no case, such as 1, throws IllegalStateException with "1" as the
			// message.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}
}
