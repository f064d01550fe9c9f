/*
 * Lets a row supply its own IDataSerializer for rows of type IRow.
 */
package com._1c.dmf.source;

import com._1c.dmf.common.collect.IDataSerializer;

/**
 * A row that serializes itself with its own serializer.
 */
public interface ICustomSerializableRow {

    IDataSerializer<IRow> getSerializer();
}
