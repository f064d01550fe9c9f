/*
 * Compile-time description of a register's main filter key structure type. The superclass turns
 * the layout's fields into properties. The recorder field is the exception: it is swapped for the
 * standard recorder property, but keeps the field types declared in the layout. One constructor is
 * registered, taking the register's record set filter.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterMainFilterKeyCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * compile-time meta object for main filter key type for accumulation register type
 *
 */
public class AccumulationRegisterMainFilterKeyProjectCtMetaObject extends StructureCompileMetaObject {
    
    /**
     * The parameter name has English and Russian forms.
     */
    private static final Term RECORD_SET_FILTER_PARAMETER_NAME =
    		Term.term("RecordSetFilter", "ФильтрНабораЗаписей");

	/**
	 * Registers exactly one constructor here; no methods or extra properties are added beyond
	 * those the superclass takes from the layout.
	 */
	public AccumulationRegisterMainFilterKeyProjectCtMetaObject(
    		AccumulationRegisterMainFilterKeyG5ProjectType type,
    		IStructureLayout layout
            ) {
        // The superclass must build the layout-based properties before the constructor is added.
        super(type, layout);
        // Makes the key buildable from a record set filter of the same register.
        addConstructor(createConstructor(type));
    }

    /**
     * Called for each layout field while the superclass builds properties.
     */
    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec type, IStructureLayoutSpec.Field field) {
        // Matching is done by the field's names against the project recorder name, not by
        // position.
        if (field.names().equals(ProjectConstants.RECORDER_PROPERTY_NAME)) {
            // Reuses the standard recorder property's definition but narrows its types to those of
            // this register's recorder field.
            return BslMetaHelpers.override(type, AccumulationRegisterMainFilterKeyCtMetaObject.RECORDER_PROP, field.types());
        }
        // All other fields keep the default property mapping.
        return super.createFieldProperty(type, field);
    }


    /**
     * Constructor from record set filter value
     *
     * @param type - accumulation register main filter key type, qualified name of which part
     *                he is
     * @return constructor from record set filter
    */
    public static IParameterCollection createConstructor(
    		AccumulationRegisterMainFilterKeyG5ProjectType type) {
    	// The filter type comes from the type pack, so each register's key accepts only that
    	// register's filter.
    	return new BslCtMetaConstructor(type,
    			BslMetaParameter.param(RECORD_SET_FILTER_PARAMETER_NAME, type.getTypePack().getRecordSetFilterType()));
    }

}
