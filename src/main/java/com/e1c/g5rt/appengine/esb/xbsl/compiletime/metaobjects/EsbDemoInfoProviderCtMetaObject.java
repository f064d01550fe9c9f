/*
 * Describes the demo-info provider type at compile time as a single static method, GetDemoInfo, at
 * index 0. It takes no declared parameters and returns a type set built with typeSetUndef around
 * the demo-info type. The list is built once, in the singleton's private constructor.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoG5Type;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoProviderG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

final public class EsbDemoInfoProviderCtMetaObject extends CompileMetaObjectBase {

	static final public G5TypeSpec OWNER = EsbDemoInfoProviderG5Type.INSTANCE;
	/**
	 * Declared after OWNER because createStaticMethodsList reads OWNER during construction;
	 * reversing the order would build the method with a null owner.
	 */
	static final public EsbDemoInfoProviderCtMetaObject INSTANCE = new EsbDemoInfoProviderCtMetaObject();

	private final List< ITypeCtMetaMethod > staticMethods;


	private EsbDemoInfoProviderCtMetaObject() {
		staticMethods = createStaticMethodsList();
	}


	static private List< ITypeCtMetaMethod > createStaticMethodsList() {

		ImmutableList.Builder< ITypeCtMetaMethod > staticMethods = ImmutableList.builderWithExpectedSize( 1 );

		// Index 0 here is the case the runtime callMethodN dispatches to impl.getDemoInfo.
		staticMethods.add(
			CtMetaMethodBuilder.meth( OWNER, "GetDemoInfo", "GetDemoInfo", 0 )
				.returns( G5TypeSet.typeSetUndef( EsbDemoInfoG5Type.INSTANCE ) )
				.build() );

		return staticMethods.build();
	}


	@Override
	public List< ? extends ITypeCtMetaMethod > getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
