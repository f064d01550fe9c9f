/*
 * Executes at run time the members that ReadableMapCtMetaObject declares for the read-only map
 * type, forwarding each call to an IReadableMapBslInterface implementation with the receiver as
 * its first argument. The constructor builds the compile-time object for the same compatibility
 * mode and derives its runtime method and constructor lists from it. Method calls reach
 * callMethodN and constructor calls reach create as a number plus an argument array, and the
 * number selects the impl call. Iteration, indexing, debug strings and test objects are forwarded
 * to impl as well.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.vals.func.IG5Supplier;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.Iterator;
import java.util.List;

/** Мета-объект времени выполнения для {@linkplain IReadableMapBslInterface}. */
public final class ReadableMapRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/**
	 * Built in the constructor from the compile-time method descriptions, so it holds only the
	 * variants present in the chosen mode.
	 */
	private final List<ITypeRtMetaMethod> methods;

	private final List<IMetaConstructor> ctors;

	/**
	 * Every operation delegates here, passing the receiver as the map to act on.
	 */
	private final IReadableMapBslInterface impl;

	/** Мета-объект времени компиляции, из которого берутся описания методов и конструкторов. */
	private final ReadableMapCtMetaObject ctMOInstance;

	public ReadableMapRtMetaObject(IReadableMapBslInterface impl, G5CompatibilityMode cmptMode) {
		assert MetaUtilsRt.checkBslImplName(IReadableMapBslInterface.class, impl);

		this.impl = impl;
		// This assignment must come before the next two lines, which read ctMOInstance to derive
		// the runtime lists.
		this.ctMOInstance = ReadableMapCtMetaObject.get(cmptMode);
		this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
		this.ctors = createConstructorList(ctMOInstance);
	}

	// Методы и свойства TypeSpec

	@Override
	public G5TypeSpec owner() {
		return ReadableMapCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	// IMetaMethodInvocationDemux

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		// Cases follow the numbers given in ReadableMapCtMetaObject; for example, number 4 expects
		// the type set, then key, then supplier. An unknown number throws IllegalStateException
		// with the number as its message.
		switch (number) {
		case 0: return MetaUtilsRt.asNum(impl.size(thisRef));
		case 1: return impl.get(thisRef, params[0], bslProcess);
		case 2: return impl.getOrUndefined(thisRef, params[0]);
		case 3: return impl.getOrDefault(thisRef, (G5TypeSet) params[0], params[1], params[2]);
		case 4: return impl.getOrDefault(thisRef, (G5TypeSet) params[0], params[1], (IG5Supplier) params[2], bslProcess);
		case 5: return impl.getOrDefault(thisRef, params[0], params[1]);
		case 6: return impl.contains(thisRef, params[0], params[1]);
		case 7: return impl.containsKey(thisRef, params[0]);
		case 8: return impl.containsValue(thisRef, params[0]);
		case 9: return impl.keys(thisRef);
		case 10: return impl.values(thisRef);
		case 11: return impl.toString(thisRef, bslProcess);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	// Итерация

	@Override
	public boolean hasIterator() {
		return true;
	}

	@Override
	public Iterator<?> iterator(Object receiver) {
		Object thisRef = receiver;
		return impl.iterator(thisRef);
	}

	// IDebugString

	@Override
	public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process) {
		Object thisRef = receiver;
		impl.debugString(thisRef, builder);
	}

	@Override
	public boolean hasCustomDebugString() {
		return true;
	}

	// IndexOperatorInfo

	@Override
	public IndexOperatorInfo getIndexOperatorInfo() {
		// Returns the compile-time INDEX_INFO, so indexing is typed identically at both stages.
		return ReadableMapCtMetaObject.INDEX_INFO;
	}

	@Override
	public Object indexGet(Object receiver, Object index, IBslProcess bslProcess) {
		Object thisRef = receiver;
		return impl.indexGet(thisRef, index, bslProcess);
	}

	// Конструкторы

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// Only constructor number 0 exists; any other number throws IllegalStateException.
		switch (number) {
		case 0: return impl.constructorCopy(type, ((IG5ReadableMap) params[0]));
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

	// Тесты

	@Override
	public List<Object> getTestObjects() {
		return impl.getTestObjects();
	}
}
