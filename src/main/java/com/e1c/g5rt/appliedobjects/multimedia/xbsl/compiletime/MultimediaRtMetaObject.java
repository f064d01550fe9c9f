/*
 * Dispatches Multimedia method calls at runtime to an IMultimediaBslInterface implementation, with
 * the method list derived from the compile-time singleton's methods. getInstance returns whatever
 * impl.getInstance returns, and callMethodN maps each compile-time method number to one impl call.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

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
 * МетаОбъект времени выполнения типа Multimedia.
 */
public final class MultimediaRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux
	, IMetaPropertyInvocationDemux
	, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;

	private final IMultimediaBslInterface impl;

	public MultimediaRtMetaObject(IMultimediaBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IMultimediaBslInterface.class, impl);
		this.impl = impl;
		// Reading MultimediaCtMetaObject.INSTANCE forces that class's static initialization to
		// finish before this list is built.
		methods = createMethodsList(MultimediaCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return MultimediaCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		return (Object) impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = (Object) receiver;
		switch (number)
		{
			case 0: return (Boolean) impl.isAudioRecordingSupported(thisRef);
			case 1: return (Object) impl.recognizeVoiceMessage(thisRef);
			// Only the handler goes through MetaUtilsRt.undefToNull; title and kind reach impl
			// exactly as received.
			case 2: return (Object) impl.scanBarcodes(thisRef, params[0], params[1], MetaUtilsRt.undefToNull(params[2]));
			case 3: return (Boolean) impl.isBarcodeScanningSupported(thisRef);
			// Numbers outside 0 to 3 throw, with the number as the message.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

}
