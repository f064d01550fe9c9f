/*
 * Runs, at run time, the members of the POP3 connection type declared in
 * Pop3ConnectionCtMetaObject, forwarding each one to an IPop3ConnectionBslInterface
 * implementation. The constructor builds method, property and constructor lists from the
 * compile-time INSTANCE. callMethodN, getPropertyN and create then select the implementation call
 * by the number each member was given there. Along the way they convert language numbers to int
 * and cast arrays and flags. Unknown numbers raise IllegalStateException carrying the number.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Системный класс Почтовое подключение.
 * 
 */
public final class Pop3ConnectionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	public Pop3ConnectionRtMetaObject(IPop3ConnectionBslInterface impl) {
		// The name check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IPop3ConnectionBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(Pop3ConnectionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(Pop3ConnectionCtMetaObject.INSTANCE);
		ctors = createConstructorList(Pop3ConnectionCtMetaObject.INSTANCE);
	}

	private final IPop3ConnectionBslInterface impl;

	@Override
	public G5TypeSpec owner() {
		return Pop3ConnectionCtMetaObject.OWNER;
	}

	private final List<ITypeRtMetaMethod> methods;

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object rt_this_ref, Object[] args, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.connected(rt_this_ref);
		case 1:
			// asNum wraps the count from the implementation into the number type declared as the
			// return of EmailCount.
			return MetaUtilsRt.asNum(impl.emailCount(rt_this_ref));
		case 2:
			return impl.getEmail(rt_this_ref, MetaUtilsRt.asInt(args[0], 0));
		case 3:
			// Cases 3, 4 and 5 are the three GetEmails overloads and differ only in the shape of
			// args: two indexes, one index array, or none.
			return impl.getEmails(rt_this_ref, MetaUtilsRt.asInt(args[0], 0), MetaUtilsRt.asInt(args[1], 1));
		case 4:
			return impl.getEmails(rt_this_ref, (IG5ReadableArray) args[0]);
		case 5:
			return impl.getEmails(rt_this_ref);
		case 6:
			return impl.getEmailHeaders(rt_this_ref, MetaUtilsRt.asInt(args[0], 0), MetaUtilsRt.asInt(args[1], 1));
		case 7:
			return impl.getEmailHeaders(rt_this_ref, (IG5ReadableArray) args[0]);
		case 8:
			return impl.getEmailHeaders(rt_this_ref);
		case 9:
			// Set arrives as args[1] and is cast to Boolean. This method and Close declare no
			// return, so both yield null.
			impl.markForDeletion(rt_this_ref, (IG5ReadableArray) args[0], (Boolean) args[1]);
			return null;
		case 10:
			// Close is the only method that receives the process.
			impl.close(rt_this_ref, bslProcess);
			return null;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	private final List<ITypeRtMetaProperty> properties;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object rt_this_ref, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.getCleanOnDirectoryClosing(rt_this_ref);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object rt_this_ref, Object value, IBslProcess bslProcess) {
		// The only property is declared read-only, so no case exists and every set attempt throws.
		switch (number) {
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type owner, int number, Object[] args, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			// The parameters object is passed uncast, the CleanOnDirectoryClosing flag is cast to
			// Boolean, and the process is forwarded as it is for Close.
			return impl.constructor(args[0], (Boolean) args[1], bslProcess);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	private final List<IMetaConstructor> ctors;

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
