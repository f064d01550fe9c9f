/*
 * Runs DatabaseUtils at script runtime by delegating to an IDatabaseUtilsBslInterface
 * implementation. The constructor copies the method list from DatabaseUtilsCtMetaObject.INSTANCE,
 * so the only dispatch index is 0, Compare. Scripts reach the object that receives the calls
 * through getInstance, and callMethodN forwards it as thisRef.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.asNum;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DatabaseUtilsRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
			IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	/**
	 * The implementation decides which object serves the given process; that object becomes the
	 * thisRef passed to callMethodN.
	 */
	@Override
	public Object getInstance(final IBslProcess proc) {
		return impl.getInstance(proc);
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(final int n, final Object thisRef,
			final Object[] args, final IBslProcess proc) {
		switch (n) {
		case 0:
			/// DatabaseUtils.Compare(First:|Undef|,Second:|Undef|):Number
			return asNum(impl.compare(thisRef,
					args[0],
					args[1]));
		default:
			// Any index other than 0 means the compile-time and runtime lists disagree.
			throw new IllegalStateException(Integer.toString(n));
		}
	}

	private final IDatabaseUtilsBslInterface impl;

	public DatabaseUtilsRtMetaObject(final IDatabaseUtilsBslInterface impl) {
		// Checked only when assertions are enabled, like the other runtime metaobject.
		assert MetaUtilsRt.checkBslImplName(
				IDatabaseUtilsBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(
				DatabaseUtilsCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return DatabaseUtilsCtMetaObject.OWNER;
	}
}
