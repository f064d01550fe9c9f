/*
 * Runtime counterpart of ExternalNavigationLinkCtMetaObject. It builds runtime method and property
 * lists from the compile-time singleton and forwards each numbered call to impl. callMethodN and
 * getPropertyN switch on the numbers assigned in the compile-time builders, and cast arguments to
 * the parameter types declared there. setPropertyN rejects every number because all properties are
 * read-only.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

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
import java.util.UUID;

/**
 * Мета-объект времени выполнения для типа внешней навигационной ссылки.
 */
public final class ExternalNavigationLinkRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux,
				   IMetaPropertyInvocationDemux,
				   IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final IExternalNavigationLinkBslInterface impl;

	public ExternalNavigationLinkRtMetaObject(IExternalNavigationLinkBslInterface impl)
	{
		// The name check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IExternalNavigationLinkBslInterface.class, impl);

		this.impl = impl;
		// Instance and static methods share one callMethodN dispatcher, so their numbers must not
		// clash: 0 for ToString, 1 and 2 for the factories.
		this.methods = createMethodsList(ExternalNavigationLinkCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList(ExternalNavigationLinkCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.properties = createPropertiesList(ExternalNavigationLinkCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ExternalNavigationLinkCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods()
	{
		return this.staticMethods;
	}

	@Override
	public Object callMethodN(int no, Object rcv, Object[] args, IBslProcess process)
	{
		switch (no)
		{
			case 1:
				// Argument positions follow the declared order, entity id then reference id; an
				// argument of another type throws ClassCastException.
				return impl.enterprise8((java.lang.String) args[0], (java.util.UUID) args[1]);
			case 2:
				return impl.element((java.util.UUID) args[0], (java.util.UUID) args[1]);
			case 0:
				// Only the instance method uses rcv; the static cases above ignore it.
				return impl.toString(rcv);
			default:
				throw new IllegalStateException(Integer.toString(no));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int no, Object rcv, IBslProcess process)
	{
		// Numbers 0, 1 and 2 are EntityId, ReferenceId and Kind, in the order they were numbered
		// at compile time.
		switch (no)
		{
			case 0:
				return impl.getEntityId(rcv);
			case 1:
				return impl.getReferenceId(rcv);
			case 2:
				return impl.getKind(rcv);
			default:
				throw new IllegalStateException(Integer.toString(no));
		}
	}

	@Override
	public void setPropertyN(int no, Object rcv, Object val, IBslProcess process)
	{
		switch (no)
		{
			// Every property is declared read-only, so any set call throws with the property
			// number as the message.
			default:
				throw new IllegalStateException(Integer.toString(no));
		}
	}

}
