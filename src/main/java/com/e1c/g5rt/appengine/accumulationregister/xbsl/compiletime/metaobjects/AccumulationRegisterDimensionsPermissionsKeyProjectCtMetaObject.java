package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterDimensionsPermissionsKeyG5ProjectType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * compile-time meta object for dimensions permissions key for accumulation register type
 *
 */
public class AccumulationRegisterDimensionsPermissionsKeyProjectCtMetaObject extends StructureCompileMetaObject {
    
    /**
     * Each Term holds the English and the Russian name of the same constructor parameter.
     */
    private static final Term RECORD_PARAMETER_NAME =
    		Term.term("Record", "Запись");
    private static final Term PERMISSIONS_COMPUTE_DATA_PARAMETER_NAME =
    		Term.term("PermissionsComputeData", "ДанныеРасчетаРазрешений");

	/**
	 * Two constructors are registered for the same key type. One takes a register record, the
	 * other takes permissions compute data.
	 */
	public AccumulationRegisterDimensionsPermissionsKeyProjectCtMetaObject(
    		AccumulationRegisterDimensionsPermissionsKeyG5ProjectType type,
    		IStructureLayout layout
            ) {
        super(type, layout);
        addConstructor(createFromRecordConstructor(type));
        addConstructor(createFromPermissionsComputeDataConstructor(type));
    }

    /**
     * Constructor from record value
     *
     * @param type - accumulation register dimensions permissions key type, qualified name of which part
     *                he is
     * @return constructor from record
    */
    public static IParameterCollection createFromRecordConstructor(
    		AccumulationRegisterDimensionsPermissionsKeyG5ProjectType type) {
    	// The parameter type comes from the type pack's entity type, so this constructor accepts
    	// only records of the register that owns this key.
    	return new BslCtMetaConstructor(type,
    			BslMetaParameter.param(RECORD_PARAMETER_NAME, type.getTypePack().getEntityType()));
    }

    /**
     * Constructor from permissions compute data value
     *
     * @param type - accumulation register dimensions permissions key type, qualified name of which part
     *                he is
     * @return constructor from permissions compute data value
    */
    public static IParameterCollection createFromPermissionsComputeDataConstructor(
    		AccumulationRegisterDimensionsPermissionsKeyG5ProjectType type) {
    	// The parameter is typed from the type pack's permissions compute data type for this
    	// register.
    	return new BslCtMetaConstructor(type, 
    			BslMetaParameter.param(PERMISSIONS_COMPUTE_DATA_PARAMETER_NAME, type.getTypePack().getPermissionsComputeDataType()));
    }

}
