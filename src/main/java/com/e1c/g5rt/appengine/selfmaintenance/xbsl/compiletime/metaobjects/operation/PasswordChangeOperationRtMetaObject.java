/*
 * Routes runtime calls on a password change operation to the IPasswordChangeOperationBslInterface
 * implementation passed to the constructor. The constructor derives the method list from the
 * compile-time singleton's list. callMethodN maps each index fixed there (0 Start, 1
 * ResendConfirmationCode, 2 Confirm) to the matching impl call and unpacks string arguments from
 * params in their declared order.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Обработчик вызовов методов операции смены пароля во время выполнения XBSL.
 */
public final class PasswordChangeOperationRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final IPasswordChangeOperationBslInterface impl;

	public PasswordChangeOperationRtMetaObject(IPasswordChangeOperationBslInterface impl) {
		// Evaluated only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IPasswordChangeOperationBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(PasswordChangeOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return PasswordChangeOperationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params,
		final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			case 0: {
				// params[0] and params[1] follow the OldPassword, NewPassword order declared in
				// the compile-time list; a non-String element fails here with ClassCastException.
				return impl.start(thisRef,
					(String) params[0], /* OldPassword */
					(String) params[1] /* NewPassword */);
			}
			case 1: {
				return impl.resendConfirmationCode(thisRef);
			}
			case 2: {
				return impl.confirm(thisRef,
					(String) params[0] /* Code */);
			}
			default: break;
		}
		// Reached for any index outside 0 to 2; for example, number 5 throws IllegalStateException
		// with message "5".
		throw new IllegalStateException(Integer.toString(number));
	}

}
