/*
 * Routes run-time reads of the query data source description's two properties, and its single
 * constructor, to an injected implementation. It uses the indexes declared by
 * QueryDataSourceDescriptionCtMetaObject.INSTANCE. Values pass through without conversion: getters
 * return the implementation's objects as they are, and the constructor receives the raw arguments.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class QueryDataSourceDescriptionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
				IMetaConstructorInvocationDemux	{
	
	private final List<ITypeRtMetaProperty> properties;
	
	private final List<IMetaConstructor> ctors;

	private final IQueryDataSourceDescriptionBslInterface impl;
	
	public QueryDataSourceDescriptionRtMetaObject(
			final IQueryDataSourceDescriptionBslInterface impl) {
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IQueryDataSourceDescriptionBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(QueryDataSourceDescriptionCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(QueryDataSourceDescriptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return QueryDataSourceDescriptionCtMetaObject.OWNER;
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
		case 0: //ИсточникДанных
			// Index 0 returns the data source and index 1 the columns map, neither wrapped. Any
			// other number reaches the exception below.
			return impl
				.getDataSource(thisRef);
		
		case 1: //Колонки
			return impl
				.getColumns(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(final int number, final Object receiver,
			final Object value, final IBslProcess bslProcess) {
		// Both properties are read-only, so every write is refused.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(final IG5Type type, final int number, final Object[] params,
			final IBslProcess bslProcess) {
		switch (number) {
		case 0: //Конструктор
			// The requested type is passed first, ahead of the two raw arguments, so the
			// implementation gets the concrete type together with the data source and columns.
			// params needs at least two entries.
			return impl
				.constructor(type
				,
					 //ИсточникДанных
					params[0]			,params[1] //Колонки
					);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
