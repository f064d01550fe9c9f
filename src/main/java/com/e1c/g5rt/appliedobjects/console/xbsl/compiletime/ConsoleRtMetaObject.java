/*
 * Executes console method calls at run time by forwarding them to the IConsoleBslInterface
 * implementation given to the constructor. Its method list is derived from the compile-time
 * meta-object's list, and callMethodN maps each compiled method index to one implementation call,
 * casting the single argument where needed.
 */
package com.e1c.g5rt.appliedobjects.console.xbsl.compiletime;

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
 * A meta-object for the type {@link ConsoleG5Type}.
 *
 */
public final class ConsoleRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final IConsoleBslInterface impl;

	/**
	 * @param impl a {@link IConsoleBslInterface} implementation the method calls are dispatched to.
	 */
	public ConsoleRtMetaObject(final IConsoleBslInterface impl) {
		// Checked only when Java assertions are enabled; otherwise the implementation is not
		// checked here.
		assert MetaUtilsRt.checkBslImplName(IConsoleBslInterface.class, impl);

		this.impl = impl;
		// Derived from the compile-time list so the runtime entries carry the same indices that
		// callMethodN switches on.
		methods = createMethodsList(ConsoleCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return ConsoleCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(final IBslProcess bslProcess) {
		// The process argument is ignored; the instance comes from the implementation.
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(final int number, final Object instance, final Object[] args, final IBslProcess bslProcess)
	{
		final Object result;
		// For example, number 2 calls readNumber with args[0] cast to String; write alone gets its
		// argument uncast plus the process, cases 5 and 6 return null, and any other number throws
		// with the number as the message.
		switch (number) {
		case 0: result = impl.readSymbol(instance, (java.lang.String)args[0]); break;
		case 1: result = impl.readLine(instance, (java.lang.String)args[0]); break;
		case 2: result = impl.readNumber(instance, (java.lang.String)args[0]); break;
		case 3: result = impl.readBoolean(instance, (java.lang.String)args[0]); break;
		case 4: result = impl.readPassword(instance, (java.lang.String)args[0]); break;
		case 5: impl.write(instance, args[0], bslProcess);
			result = null;
			break;
		case 6: impl.writeError(instance, (java.lang.String)args[0]);
			result = null;
			break;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}

		return result;
	}

}
