/*
 * Exposes a mutable array's runtime methods by number and forwards each call to an injected
 * IMutableArrayBslInterface implementation. The constructor picks the compile-time meta object for
 * the given compatibility mode and turns its permanent methods into the runtime method list.
 * Callers then invoke callMethodN with a method number, the receiver and an argument array. The
 * switch unpacks and converts the arguments and hands them to the matching implementation method.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class MutableArrayRtMetaObject
    extends MetaObjectBase
    implements
    	IMetaMethodInvocationDemux,
    	IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final IMutableArrayBslInterface impl;
    private final MutableArrayCtMetaObject ctMOInstance;

	public MutableArrayRtMetaObject(IMutableArrayBslInterface impl, G5CompatibilityMode cmptMode)
	{
		// The assert runs only when JVM assertions are enabled. It has MetaUtilsRt check the
		// implementation against the interface.
		assert MetaUtilsRt.checkBslImplName(IMutableArrayBslInterface.class, impl);
		this.impl = impl;
        // The compile-time object depends on cmptMode, so two instances built with different modes
        // can expose different method lists.
        ctMOInstance = MutableArrayCtMetaObject.get(cmptMode);
		// createMethodsList comes from MetaObjectBase and derives the runtime descriptors from the
		// compile-time ones. ctMOInstance must therefore be assigned first.
		methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
	}

    @Override
    public G5TypeSpec owner()
    {
        // Returning the compile-time OWNER makes the runtime and compile-time objects describe the
        // same type.
        return MutableArrayCtMetaObject.OWNER;
    }

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		final var thisRef = receiver;
		switch (number)
		{
		case 0:
		    // Only the first argument goes through MetaUtilsRt.asInt. params[1] is passed exactly
		    // as received.
		    impl.reverse(thisRef
                    , MetaUtilsRt.asInt(params[0], 0)
                    , params[1]
            );
			// Void implementation methods give the caller null.
			return null;
		case 1:
		    impl.removeRange(thisRef
                    , MetaUtilsRt.asInt(params[0], 0)
                    , params[1]
            );
		    return null;
        case 2:
        	return impl.removeByIndex(thisRef
        		, MetaUtilsRt.asInt(params[0], 0)
            );
        case 3:
        	return impl.remove(thisRef
        		, params[0]
        		, (Boolean) params[1]
            );
        case 4:
        	// addNew and insertNew are the only calls that receive the bslProcess. The other cases
        	// ignore it.
        	return impl.addNew(thisRef
        		, bslProcess
            );
        case 5:
        	return impl.insertNew(thisRef
        		, MetaUtilsRt.asInt(params[0], 0)
        		, bslProcess
            );
        default:
	        // Any number outside 0 to 5 fails immediately. For example, 6 throws
	        // IllegalStateException with message "6".
	        throw new IllegalStateException(Integer.toString(number));
		}
	}
}
