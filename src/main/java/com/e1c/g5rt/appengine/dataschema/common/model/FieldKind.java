/*
 * Enumerates the kinds of fields a data element can carry, from identifiers and presentations to
 * register periods, tabular parts and settings keys, each with the string used for serialization.
 * DataSchemaModelUtils reads a model's field kind through findFieldKind or getFieldKind, and
 * conversion models map field kinds between the two schema kinds.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/** Вид поля.
 */
public enum FieldKind implements ISerializableEnum {
    REFERENCE("REFERENCE"),
    /**
     * Поле данного типа содержит идентификатор элемента(документа/справочника/и
     * т.п.).
     */
    IDENTIFIER("IDENTIFIER"),
    PRESENTATION("PRESENTATION"),
    VERSION("VERSION"),
    DIMENSION("DIMENSION"),
    RESOURCE("RESOURCE"),
    PERIOD("PERIOD"),
    FILTER("FILTER"),
    RECORDS("RECORDS"),
    TABULAR_PART("TABULAR_PART"),
    DELETION_MARK("DELETION_MARK"),
    DELETION_MARK_INSTANT("DELETION_MARK_INSTANT"),
    PREDEFINED_DATA_NAME("PREDEFINED_DATA_NAME"),
    CODE("CODE"),
    NAME("NAME"),
    OWNER("OWNER"),
    PARENT("PARENT"),
    IS_FOLDER("IS_FOLDER"),
    DATE("DATE"),
    NUMBER("NUMBER"),
    POSTED("POSTED"),
    THIS_NODE("THIS_NODE"),
    SENT_NUMBER("SENT_NUMBER"),
    RECEIVED_NUMBER("RECEIVED_NUMBER"),
    BUSINESS_PROCESS("BUSINESS_PROCESS"),
    ROUTE_POINT("ROUTE_POINT"),
    EXECUTED("EXECUTED"),
    HEAD_TASK("HEAD_TASK"),
    STARTED("STARTED"),
    COMPLETED("COMPLETED"),    
    VALUE_TYPE("VALUE_TYPE"),
    ORDER("ORDER"),
    KIND("KIND"),
    OFF_BALANCE("OFF_BALANCE"),
    ACTION_PERIOD_IS_BASIC("ACTION_PERIOD_IS_BASIC"),
    OBJECT_KEY("OBJECT_KEY"),
    SETTING_KEY("SETTING_KEY"),
    USER("USER"),
    VARIANT("VARIANT"),
    VALUE("VALUE"),
    SHARED("SHARED"),    
    RECORDER("RECORDER"),
    ACTIVE("ACTIVE"),
    RECORD_KIND("RECORD_KIND"),
    /**
     * The trailing comma before the semicolon is legal Java, so a new constant can be appended on
     * its own line without touching the previous one.
     */
    ;

    private final String serializationName;

    private FieldKind(String serializationName) {
        this.serializationName = serializationName;
    }

    /**
     * Returns the constructor argument, which equals the constant's name for every constant.
     */
    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
