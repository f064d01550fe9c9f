/*
 * Executes the DatabaseDataType members declared in DatabaseDataTypeCtMetaObject by forwarding
 * them to an IDatabaseDataTypeBslInterface implementation. The constructor copies the method,
 * property and constructor lists from the compile-time INSTANCE, so names and indexes stay
 * aligned. The script engine then calls callMethodN, getPropertyN or create with one of those
 * indexes, and each switch converts values between script and Java form around the impl call.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.asInt;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.nullToUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.undefToNull;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DatabaseDataTypeRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
			IMetaConstructorInvocationDemux {

	//#region StaticMethods

	private final List<ITypeRtMetaMethod> staticMethods;

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}
	
	/**
	 * n is the index given to meth on the compile-time side. Overloads that take plain Number
	 * lengths pass their arguments through asInt first; qualifier overloads hand the argument
	 * object to impl unchanged.
	 */
	@Override
	public Object callMethodN(final int n, final Object thisRef,
			final Object[] args, final IBslProcess proc) {
		switch (n) {
		case 0:
			/// DatabaseDataType.Number(IntegerPartLength:Number,FractionalPartLength:Number):DatabaseDataType
			return impl.number(
					asInt(args[0], 0),
					asInt(args[1], 1));
		case 1:
			/// DatabaseDataType.Number(NumberQualifier:NumberQualifier):DatabaseDataType
			return impl.number(args[0]);
		case 2:
			/// DatabaseDataType.String(StringLength:Number):DatabaseDataType
			return impl.string(
					asInt(args[0], 0));
		case 3:
			/// DatabaseDataType.String(StringQualifier:StringQualifier):DatabaseDataType
			return impl.string(args[0]);
		case 4:
			/// DatabaseDataType.Bytes(BytesLength:Number):DatabaseDataType
			return impl.bytes(
					asInt(args[0], 0));
		case 5:
			/// DatabaseDataType.Bytes(BytesQualifier:BytesQualifier):DatabaseDataType
			return impl.bytes(args[0]);
		default:
			// An index with no case here means the two metaobjects disagree, so this fails loudly
			// and reports the index.
			throw new IllegalStateException(Integer.toString(n));
		}
	}
	//#endregion

	//#region MetaProperties

	private final List<ITypeRtMetaProperty> properties;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(final int n, final Object thisRef,
			final IBslProcess proc) {
		switch (n) {
		case 0:
			/// DatabaseDataType.Types
			return impl.getTypes(thisRef);
		// The impl may return null for an absent qualifier; nullToUndef turns it into the script's
		// Undef, which matches the typeSetUndef declaration. Types is returned unwrapped.
		case 1:
			/// DatabaseDataType.NumberQualifier
			return nullToUndef(impl.getNumberQualifier(thisRef));
		case 2:
			/// DatabaseDataType.StringQualifier
			return nullToUndef(impl.getStringQualifier(thisRef));
		case 3:
			/// DatabaseDataType.BytesQualifier
			return nullToUndef(impl.getBytesQualifier(thisRef));
		default:
			throw new IllegalStateException(Integer.toString(n));
		}
	}

	@Override
	public void setPropertyN(final int n, final Object thisRef,
			final Object value, final IBslProcess proc) {
		// All four properties are declared read-only, so every index lands on the throwing
		// default.
		switch (n) {
		default:
			throw new IllegalStateException(Integer.toString(n));
		}
	}
	//#endregion

	//#region Constructor

	private final List<IMetaConstructor> ctors;

	@Override
	public Object create(final IG5Type type, final int n, final Object[] args,
			final IBslProcess proc) {
		switch (n) {
		case 0:
			// The first argument is cast directly, so a value that is not an IG5ReadableSet raises
			// ClassCastException. The qualifiers go through undefToNull, so the impl sees null,
			// not Undef, for any qualifier a script omitted.
			return impl.constructor(
					(IG5ReadableSet) args[0],
					undefToNull(args[1]),
					undefToNull(args[2]),
					undefToNull(args[3]));
		default:
			throw new IllegalStateException(Integer.toString(n));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
	//#endregion

	private final IDatabaseDataTypeBslInterface impl;

	public DatabaseDataTypeRtMetaObject(final IDatabaseDataTypeBslInterface impl) {
		// Runs only when assertions are enabled, checking the impl against the name expected for
		// IDatabaseDataTypeBslInterface.
		assert MetaUtilsRt.checkBslImplName(
				IDatabaseDataTypeBslInterface.class, impl);
		this.impl = impl;
		// Building from the compile-time INSTANCE, not from separate literals, keeps runtime
		// metadata identical to what the compiler checked.
		this.staticMethods = createMethodsList(
				DatabaseDataTypeCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.properties = createPropertiesList(
				DatabaseDataTypeCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(
				DatabaseDataTypeCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return DatabaseDataTypeCtMetaObject.OWNER;
	}
}
