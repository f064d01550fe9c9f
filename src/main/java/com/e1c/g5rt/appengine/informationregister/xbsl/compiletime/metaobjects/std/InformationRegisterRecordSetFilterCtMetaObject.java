/*
 * Declares the fixed members of the record set filter type: a single read-only MainFilterKey
 * property, typed as the main filter key type. It is built as a static constant and placed into an
 * immutable list by the private constructor. InformationRegisterRecordSetFilterRtMetaObject builds
 * its properties from INSTANCE, and its case 0 matches the 0 given here.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetFilterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InformationRegisterRecordSetFilterCtMetaObject
		extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = InformationRegisterRecordSetFilterG5Type.INSTANCE; 

	public static final ITypeCtMetaProperty MAINFILTERKEY_PROP 
		= CtMetaPropBuilder.prop( OWNER , "MainFilterKey" , "КлючОсновногоФильтра" , 0 )
			.types( G5TypeSet.typeSet( InformationRegisterMainFilterKeyG5Type.INSTANCE ) )
			.readonly()
			.build();

	/**
	 * This is declared after MAINFILTERKEY_PROP so that the constructor, which runs during static
	 * initialisation, adds a built property rather than null.
	 */
	public static final InformationRegisterRecordSetFilterCtMetaObject INSTANCE 
		= new InformationRegisterRecordSetFilterCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private InformationRegisterRecordSetFilterCtMetaObject() {
		this.properties = createPropertiesList(); 
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {

		ImmutableList.Builder<ITypeCtMetaProperty> builder; 

		{
			int propertiesCount = 0;

			// This count matches the one add below and only presizes the builder.
			++ propertiesCount;

			// make builder
			builder = ImmutableList.builderWithExpectedSize( propertiesCount );
		}

		ImmutableList.Builder<ITypeCtMetaProperty> properties = builder;

		properties.add( MAINFILTERKEY_PROP );
		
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
