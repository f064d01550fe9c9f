/*
 * Runs the find-file options methods and constructor at script runtime by dispatching numbered
 * calls to an IFindFileOptionsBslInterface implementation. Its method and constructor lists are
 * derived from FindFileOptionsCtMetaObject.INSTANCE, whose indexes 0 to 8 the callMethodN switch
 * mirrors case by case. Each call passes the receiver through and returns the implementation's
 * result, which keeps chaining possible.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class FindFileOptionsRtMetaObject extends MetaObjectBase implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;
	private final List<IMetaConstructor> ctors;
	private final IFindFileOptionsBslInterface impl;

	public FindFileOptionsRtMetaObject(IFindFileOptionsBslInterface impl) {
		// Evaluated only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IFindFileOptionsBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(FindFileOptionsCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.ctors = createConstructorList(FindFileOptionsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return FindFileOptionsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			case 0:
			// Depth goes through NonNegativeValuesValidator first, so a value the validator
			// rejects never reaches the implementation.
			NonNegativeValuesValidator.INSTANCE.validate(/*Depth*/ params[0]);
			return this.impl.maxDepth(thisRef, /*Depth*/ params[0]);
			case 1:
			// The Boolean casts rely on the compile-time signature; a non-Boolean argument raises
			// ClassCastException here.
			return this.impl.excludeDirectories(thisRef, /*Value*/ (Boolean) params[0]);
			case 2:
			return this.impl.excludeFiles(thisRef, /*Value*/ (Boolean) params[0]);
			case 3:
			return this.impl.excludeLinks(thisRef, /*Value*/ (Boolean) params[0]);
			case 4:
			return this.impl.nameContains(thisRef, /*Substring*/ (String) params[0]);
			case 5:
			return this.impl.nameMatches(thisRef, /*Pattern*/ (G5Pattern) params[0]);
			case 6:
			// Range bounds stay untyped Objects because they may be Undefined, and for Size either
			// a number or a byte size.
			return this.impl.created(thisRef, /*From*/ params[0], /*To*/ params[1]);
			case 7:
			return this.impl.modified(thisRef, /*From*/ params[0], /*To*/ params[1]);
			case 8:
			return this.impl.size(thisRef, /*From*/ params[0], /*To*/ params[1]);
		}

		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// Only constructor 0 exists and it takes no arguments, so params is not read.
		switch (number) {
			case 0:
			return this.impl.baseConstructor();
		}

		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

}
