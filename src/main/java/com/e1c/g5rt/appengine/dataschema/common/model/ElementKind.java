/*
 * Lists the kinds of data elements, such as catalogs, documents, registers and enumerations, each
 * with its serialization name. DataSchemaModelUtils.findTypeKindModel uses one of these to pick an
 * element kind model from a schema kind model.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum ElementKind implements ISerializableEnum {
     CATALOG("CATALOG")
    ,DOCUMENT("DOCUMENT")
         
    ,TASK("TASK")
    ,BUSINESS_PROCESS("BUSINESS_PROCESS")
    
    ,CHART_OF_ACCOUNTS("CHART_OF_ACCOUNTS")
    ,CHART_OF_CALCULATION_TYPES("CHART_OF_CALCULATION_TYPES")
    ,CHART_OF_CHARACTERISTIC_TYPES("CHART_OF_CHARACTERISTIC_TYPES")
    
    ,EXCHANGE_PLAN("EXCHANGE_PLAN")
    
    ,INFORMATION_REGISTER("INFORMATION_REGISTER")
    ,ACCUMULATION_REGISTER("ACCUMULATION_REGISTER")
    ,STORABLE_STRUCTURE("STORABLE_STRUCTURE")
    
    ,ENUMERATION ("ENUMERATION")
    
    ,SETTINGS_STORAGE("SETTINGS_STORAGE")
    
    ,USERS("USERS")
    
    ,CONTRACT("CONTRACT")
    ;
    
    private final String serializationName;

    /**
     * Each constant passes a string equal to its own name, so serialization names and enum names
     * match.
     */
    private ElementKind(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }    
}
