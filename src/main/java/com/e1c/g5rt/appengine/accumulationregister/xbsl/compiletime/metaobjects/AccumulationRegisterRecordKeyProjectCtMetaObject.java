/*
 * Compile-time description of a register's record key structure. The constructor takes a recorder
 * and a line index, and the types of both come from the layout's fields. The recorder field
 * property reuses the standard recorder definition, retyped from the layout. Only on the server
 * does the key also get a MainFilterKey property, typed as the register's main filter key type,
 * and a Presentation method.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordKeyCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * compile-time meta object for accumulation register record key type
 *
 */
public class AccumulationRegisterRecordKeyProjectCtMetaObject extends StructureCompileMetaObject {

	/**
	 * isServer decides whether the server-only members are added; the client view gets fields and
	 * the constructor only.
	 */
	public AccumulationRegisterRecordKeyProjectCtMetaObject(
			AccumulationRegisterRecordKeyG5ProjectType type,
			IStructureLayout layout,			
			boolean isServer
			
) {
		super(type, layout);
		
		// Requires the layout to have both the recorder field and the index field.
		addConstructor(createConstructor(type, layout));
		
		// The MainFilterKey property and the Presentation method exist only in server compilation.
		if (isServer) {
			addProperty(createMainFilterKeyProperty(type));
			addMethod(createPresentationMethod(type));
		}
	}
    
	/**
	 * Applied to each layout field in turn while the superclass builds properties.
	 */
	@Override
	protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec type, IStructureLayoutSpec.Field field) {
        // Fields other than the recorder go through the default mapping below.
        if (field.names().equals(ProjectConstants.RECORDER_PROPERTY_NAME)) {
            return BslMetaHelpers.override(type, AccumulationRegisterRecordKeyCtMetaObject.RECORDER_PROP, field.types());
        }
		return super.createFieldProperty(type, field);
	}
	
	
	/**
	 * Parameter names come from the standard record key properties, so constructor arguments match
	 * the property names.
	 */
	public static IParameterCollection createConstructor(
			AccumulationRegisterRecordKeyG5ProjectType type,
			IStructureLayout layout) {		 
		// Argument order is recorder first, then index.
		return new BslCtMetaConstructor(
	                type,
	                list(
	                        BslMetaParameter.param(AccumulationRegisterRecordKeyCtMetaObject.RECORDER_PROP.getNameTerm(), layout.getField(ProjectConstants.RECORDER_PROPERTY_NAME).types()),
	                        BslMetaParameter.param(AccumulationRegisterRecordKeyCtMetaObject.INDEX_PROP.getNameTerm(), layout.getField(EntityConstants.INDEX_ATTRIBUTE_NAME).types())
	                )
	        );
	}
	
    /**
     * Reuses the standard MainFilterKey definition, retyped to this register's main filter key
     * type.
     */
    public static ITypeCtMetaProperty createMainFilterKeyProperty(AccumulationRegisterRecordKeyG5ProjectType type) {
        return BslMetaHelpers.override(type, AccumulationRegisterRecordKeyCtMetaObject.MAINFILTERKEY_PROP,
                type.getTypePack().getMainFilterKeyType().asTypeSet());
    }
	
	/**
	 * Keeps the standard Presentation method's signature as it is.
	 */
	public static ITypeCtMetaMethod createPresentationMethod(AccumulationRegisterRecordKeyG5ProjectType type) {
        return BslMetaHelpers.override(type, PresentableCtMetaObject.PRESENTATION_METH);
    }
}
