/*
 * Declares the fixed members of the information register record set type: a read-only Filter
 * property typed as the record set filter type, and a Load method, each overriding the member of
 * EntityRecordSetG5Type. Both are static constants, gathered into immutable lists by the single
 * private constructor. InformationRegisterRecordSetRtMetaObject reads those lists through
 * INSTANCE. The 0 given to Filter and to Load matches case 0 in that class's getPropertyN and
 * callMethodN.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InformationRegisterRecordSetCtMetaObject
		extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = InformationRegisterRecordSetG5Type.INSTANCE; 

	public static final ITypeCtMetaProperty FILTER_PROP 
		= CtMetaPropBuilder.prop( OWNER , "Filter" , "Фильтр" , 0 )
			.override( EntityRecordSetG5Type.INSTANCE )
			.types( G5TypeSet.typeSet( InformationRegisterRecordSetFilterG5Type.INSTANCE ) )
			.readonly()
			.build();

	/**
	 * This must stay below OWNER and FILTER_PROP. Static fields initialise in textual order, so
	 * moving it up would let the constructor see them as null, and ImmutableList rejects null
	 * elements.
	 */
	public static final InformationRegisterRecordSetCtMetaObject INSTANCE 
		= new InformationRegisterRecordSetCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private final List<ITypeCtMetaProperty> properties;

	private InformationRegisterRecordSetCtMetaObject() {
		this.methods = createMethodsList(); 
		this.properties = createPropertiesList(); 
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {

		ImmutableList.Builder<ITypeCtMetaMethod> builder; 

		{
			int nonStaticMethodsCount = 0;

			// There is one increment per method added below. The count only presizes the builder,
			// so a mismatch wastes capacity but does not change the resulting list.
			++ nonStaticMethodsCount;

			// make builder
			builder = ImmutableList.builderWithExpectedSize( nonStaticMethodsCount );
		}

		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = builder;

		nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER , "Load" , "Прочитать" , 0 )
				.override( EntityRecordSetG5Type.INSTANCE )
				.build() );

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}


	private static List<ITypeCtMetaProperty> createPropertiesList() {

		ImmutableList.Builder<ITypeCtMetaProperty> builder; 

		{
			int propertiesCount = 0;

			++ propertiesCount;

			// make builder
			builder = ImmutableList.builderWithExpectedSize( propertiesCount );
		}

		ImmutableList.Builder<ITypeCtMetaProperty> properties = builder;

		properties.add( FILTER_PROP );
		
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
