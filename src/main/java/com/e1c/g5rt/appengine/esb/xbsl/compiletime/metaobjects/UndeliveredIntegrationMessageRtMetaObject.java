/*
 * Runs, at runtime, the methods and property reads declared for the undelivered integration
 * message type by forwarding each one to an implementation interface. The constructor takes that
 * implementation and derives its method and property lists from the compile-time singleton, which
 * must therefore be initialized first. Each call arrives as an index plus a receiver, and
 * callMethodN and getPropertyN map each index to one interface method. Every property write is
 * rejected.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class UndeliveredIntegrationMessageRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux
	, IMetaPropertyInvocationDemux
	, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;

	public UndeliveredIntegrationMessageRtMetaObject(IUndeliveredIntegrationMessageBslInterface impl)
	{
		// The check runs only when assertions are enabled; otherwise any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(IUndeliveredIntegrationMessageBslInterface.class, impl);

		this.impl = impl;
		this.methods = createMethodsList(UndeliveredIntegrationMessageCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(UndeliveredIntegrationMessageCtMetaObject.INSTANCE);
	}

	/* Methods */

	private final IUndeliveredIntegrationMessageBslInterface impl;

	@Override
	public G5TypeSpec owner()
	{
		return UndeliveredIntegrationMessageCtMetaObject.OWNER;
	}


	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch(number)
		{
			case 0: return impl.getMessage(thisRef, bslProcess);
			// Delete and SendTo declare no return type, so their cases return null after the call.
			case 1: impl.delete(thisRef); return null;
			case 2: impl.sendTo(thisRef, params[0], bslProcess); return null;
			case 3: return impl.unload(thisRef, bslProcess);
			case 4: return impl.getMovementHistory(thisRef);
			case 5: return impl.presentation(thisRef);
			default:
				// An index with no case, such as 6, throws with the index as its message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch(number)
		{
			// Index 0 is Id in the compile-time property list; the cases follow that list's order
			// up to 7, Parameters.
			case 0: return impl.getId(thisRef);
			case 1: return impl.getInstant(thisRef);
			case 2: return impl.getNodeName(thisRef);
			case 3: return impl.getNodeId(thisRef);
			case 4: return impl.getParticipantCode(thisRef);
			case 5: return impl.getReason(thisRef);
			case 6: return impl.getErrorText(thisRef);
			case 7: return impl.getParameters(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Every property is declared read-only, so any index, valid or not, throws here.
		throw new IllegalStateException(Integer.toString(number));
	}
}
