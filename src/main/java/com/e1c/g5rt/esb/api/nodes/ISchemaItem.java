/*
 * Identifiable element of a schema that reports its full name and a Schema reference.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.g5rt.esb.api.IIdentifiable;

public interface ISchemaItem extends IIdentifiable {

    /*
     * Полное имя элемента схемы
     */
    String getFullName();

    Schema getSchema();
}
