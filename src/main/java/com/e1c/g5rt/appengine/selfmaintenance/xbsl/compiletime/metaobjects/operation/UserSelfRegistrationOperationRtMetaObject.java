/*
 * Runtime dispatcher for the user self-registration operation: it wraps the given implementation,
 * builds its method list from the compile-time descriptors, and maps each index from 0 to 4 onto
 * one call of impl.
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

public final class UserSelfRegistrationOperationRtMetaObject//
		extends MetaObjectBase//
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	/*--------*\
	| Metadata |
	\*--------*/

	private final List<ITypeRtMetaMethod> methods;
	private final IUserSelfRegistrationOperationBslInterface impl;

	public UserSelfRegistrationOperationRtMetaObject(IUserSelfRegistrationOperationBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IUserSelfRegistrationOperationBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(UserSelfRegistrationOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return UserSelfRegistrationOperationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/*-------*\
	| Invoks |
	\*-------*/

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		var $this = receiver;

		switch (number) {
		case 0: // vm. = function Start(Login, Password, ConfirmationMethod, ConfirmationContact, Parameter?) { /* vm. */ }
			// ConfirmationMethod in params[2] is passed on as a plain Object, while the optional
			// Parameter goes through undefToNull; both Start overloads and Finish are the calls
			// that also receive bslProcess.
			return impl.start($this, (String) params[0], (String) params[1], params[2], (String) params[3],
					MetaUtilsRt.undefToNull(params[4]), bslProcess);
		case 1: // vm. = function Start(AuthenticationProvider, Parameter?) { /* vm. */ }
			// Index 1 is the provider-based Start: params[0] is the AuthenticationProvider, passed
			// uncast, and params[1] is the optional Parameter.
			return impl.start($this, params[0], MetaUtilsRt.undefToNull(params[1]), bslProcess);
		case 2: // vm. = function SendConfirmation(Value) { /* vm. */ }
			return impl.sendConfirmation($this, (String) params[0]);
		case 3: // vm. = function ResendConfirmationCode() { /* vm. */ }
			return impl.resendConfirmationCode($this);
		case 4: // vm. = function Finish(AfterRegistrationLink?) { /* vm. */ }
			// The optional link is passed through undefToNull before the String cast, so the UNDEF
			// default is converted before it reaches finish.
			return impl.finish($this, (String) MetaUtilsRt.undefToNull(params[0]), bslProcess);
		default:
			// Reached only for an index outside 0 to 4; the message is just that number.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
