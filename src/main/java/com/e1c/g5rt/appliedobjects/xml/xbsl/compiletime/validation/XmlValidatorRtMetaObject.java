/*
 * Runs XML validation for scripts at run time by dispatching method indices to an
 * IXmlValidatorBslInterface implementation, which also supplies new validator objects through
 * getInstance. The method list is derived from the methods of XmlValidatorCtMetaObject.INSTANCE,
 * whose indices 0 and 1 the switch in callMethodN must follow.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XmlValidatorRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;

	private final IXmlValidatorBslInterface impl;

	public XmlValidatorRtMetaObject(IXmlValidatorBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IXmlValidatorBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(XmlValidatorCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return XmlValidatorCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		// The process argument is not passed on; the implementation alone creates the object.
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object $this = receiver;
		switch (number)
		{
		case 0:
			impl.validateUntilFirstError($this,
					params[0],
					MetaUtilsRt.undefToNull(params[1]),
					bslProcess);
			// The compile-time declaration gives this method no return type, so the call yields
			// null.
			return null;
		case 1:
			return impl.validate($this,
					params[0],
					MetaUtilsRt.undefToNull(params[1]),
					bslProcess);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

}
