/*
 * Runtime counterpart of the PDF document type: it takes the method and constructor lists declared
 * by PdfDocumentCtMetaObject.INSTANCE and forwards each numbered call to an
 * IPdfDocumentBslInterface implementation. callMethodN handles static numbers 7 and 8 first, then
 * treats numbers 0 to 6 as instance calls on the receiver. create handles constructor number 0.
 * Any other number raises IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class PdfDocumentRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	/**
	 * Derived in the constructor from the compile-time descriptor's permanent methods and returned
	 * unchanged by getPermanentMetaMethods, so it is built once per instance.
	 */
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<IMetaConstructor> ctors;
	private final IPdfDocumentBslInterface impl;

	public PdfDocumentRtMetaObject(IPdfDocumentBslInterface impl)
	{
		// Runs only when assertions are enabled, so a production run accepts any implementation
		// without this name check.
		assert MetaUtilsRt.checkBslImplName(IPdfDocumentBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(PdfDocumentCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList(PdfDocumentCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.ctors = createConstructorList(PdfDocumentCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return PdfDocumentCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}

	/**
	 * Number 3 wraps the page count with MetaUtilsRt.asNum before returning it, and numbers 4 and
	 * 5 turn their first argument into an int with MetaUtilsRt.asInt.
	 */
	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		// Static methods take no receiver
		switch (number)
		{
			case 7:
				return impl.importFromDocx(params[0], (String)params[1], bslProcess);
			case 8:
				return impl.read(params[0], (String)params[1], bslProcess);
		}
		// Reached only for instance numbers, because both static numbers have already returned
		// above.
		Object thisRef = receiver;
		switch (number)
		{
			case 0:
				impl.write(thisRef, params[0], params[1], (String)params[2], bslProcess);
				return null;
			case 1:
				return impl.addPage(thisRef, params[0], params[1]);
			case 2:
				return impl.addPageFromImage(thisRef, params[0], params[1], params[2]);
			case 3:
				return MetaUtilsRt.asNum(impl.getPagesCount(thisRef));
			case 4:
				return impl.getPage(thisRef, MetaUtilsRt.asInt(params[0], 0));
			case 5:
				impl.deletePage(thisRef, MetaUtilsRt.asInt(params[0], 0));
				return null;
			case 6:
				impl.close(thisRef, bslProcess);
				return null;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * Only constructor number 0 exists; it ignores type and params and passes just the process to
	 * the implementation.
	 */
	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
				return impl.constructor(bslProcess);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
