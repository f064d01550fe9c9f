/*
 * Runtime dispatcher for the validation exception type; it takes its property and constructor
 * lists from the compile-time singleton and forwards each numbered access to the supplied
 * implementation. Reads and writes of property 0 go to the DisplayErrorMessage getter and setter.
 * Constructor numbers 0 to 3 select the implementation's constructor methods that take 0 to 3
 * arguments.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ValidationExceptionRtMetaObject extends MetaObjectBase	 implements IMetaMethodInvocationDemux,
																						IMetaPropertyInvocationDemux,
																						IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final IValidationExceptionBslInterface impl;

	@SuppressWarnings("unchecked")
	public ValidationExceptionRtMetaObject( IValidationExceptionBslInterface impl ) {
		// Evaluated only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IValidationExceptionBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList( ValidationExceptionCtMetaObject.INSTANCE );
		ctors = createConstructorList( ValidationExceptionCtMetaObject.INSTANCE );
	}

	@Override
	public G5TypeSpec owner() {
		return ValidationExceptionCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN( int number, Object receiver, IBslProcess bslProcess ) {
		Object thisRef = receiver;
		switch (number) {
			case 0:
				return this.impl.getDisplayErrorMessage( thisRef );
			default:
				throw new java.lang.IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public void setPropertyN( final int number,
								final Object receiver,
								final Object value,
								final IBslProcess bslProcess ) {
		Object thisRef = receiver;
		switch (number) {
			case 0:
				// The value is cast to Boolean, so a value of any other type fails with
				// ClassCastException before reaching the implementation.
				this.impl.setDisplayErrorMessage( thisRef, (java.lang.Boolean)value );
				return;
			default:
				throw new java.lang.IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// Arguments are read by position in the order declared at compile time; for number 2,
		// params[0] becomes the description and params[1] the Boolean flag. The array must hold at
		// least as many entries as the chosen constructor declares.
		switch (number) {
			case 0:
				return this.impl.defaultConstructor();
			case 1:
				return this.impl.descriptionConstructor( (java.lang.String)params[0] );
			case 2:
				return this.impl.descriptionDisplayErrorConstructor( (java.lang.String)params[0],
																		(java.lang.Boolean)params[1] );
			case 3:
				// Cause is cast to G5AppliedException, so the passed exception value must be of
				// that class at runtime.
				return this.impl.descriptionDisplayErrorCauseConstructor(
																		 (java.lang.String)params[0],
																		 (java.lang.Boolean)params[1],
																		 (G5AppliedException)params[2] );
			default:
				throw new java.lang.IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

}
