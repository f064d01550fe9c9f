/*
 * Serves run-time reads of the query exception's Position property by delegating to an injected
 * implementation and mapping its result into a script value. The property list is derived from
 * QueryExceptionCtMetaObject.INSTANCE, so index 0 here is the index declared there. No constructor
 * list is built.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class QueryExceptionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
				IMetaConstructorInvocationDemux	{
	
	private final List<ITypeRtMetaProperty> properties;

	private final IQueryExceptionBslInterface impl;
	
	public QueryExceptionRtMetaObject(
			final IQueryExceptionBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IQueryExceptionBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(QueryExceptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return QueryExceptionCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver,
			final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0: //Позиция
			// A null position from the implementation becomes Undefined through nullToUndef, which
			// the declared type set permits.
			return MetaUtilsRt.nullToUndef(impl
				.getPosition(thisRef));
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(final int number, final Object receiver,
			final Object value, final IBslProcess bslProcess) {
		// The only property is read-only, so all writes throw, with the number as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
