/*
 * Describes the demo-info type at compile time as three read-only properties: an expiration
 * instant and two numbers. The property list is built once, in the private constructor of the
 * singleton INSTANCE. The indices 0, 1 and 2 given here are the numbers the runtime meta-object
 * switches on when reading values.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

final public class EsbDemoInfoCtMetaObject extends CompileMetaObjectBase {

	static final public G5TypeSpec OWNER = EsbDemoInfoG5Type.INSTANCE;
	/**
	 * INSTANCE must stay declared after OWNER. The constructor calls createPropertiesList, which
	 * reads OWNER, and static fields initialise in declaration order; swapping the two lines would
	 * register properties with a null owner.
	 */
	static final public EsbDemoInfoCtMetaObject INSTANCE = new EsbDemoInfoCtMetaObject();

	private final List< ITypeCtMetaProperty > properties;


	private EsbDemoInfoCtMetaObject() {
		properties = createPropertiesList();
	}


	static private List< ITypeCtMetaProperty > createPropertiesList() {

		ImmutableList.Builder< ITypeCtMetaProperty > properties = ImmutableList.builderWithExpectedSize( 3 );

		// Expiration uses a type set built with typeSetUndef around the instant type, unlike the
		// plain number sets of the other two properties.
		properties.add( CtMetaPropBuilder.prop( OWNER, "Expiration", "Expiration", 0 )
			.types( G5TypeSet.typeSetUndef( InstantG5Type.INSTANCE ) )
			.readonly()
			.build() );

		// Because every property is readonly, the runtime setter for this type has no valid index
		// and always throws.
		properties.add( CtMetaPropBuilder.prop( OWNER, "MessageLimit", "MessageLimit", 1 )
			.types( NumberG5Type.typeSet() )
			.readonly()
			.build() );

		properties.add( CtMetaPropBuilder.prop( OWNER, "ProcessMessageCounter", "ProcessMessageCounter", 2 )
			.types( NumberG5Type.typeSet() )
			.readonly()
			.build() );

		return properties.build();
	}


	@Override
	public List< ? extends ITypeCtMetaProperty > getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
