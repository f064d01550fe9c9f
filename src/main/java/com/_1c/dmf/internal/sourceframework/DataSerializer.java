/*
 * Writes each row as an int serializer id followed by that serializer's data. Id 0 is the default
 * serializer, used for any row class that does not provide its own. A class that provides its own
 * gets the next id the first time one of its rows is seen. deserialize looks ids up only among the
 * serializers registered by earlier serialize calls on the same instance, so reading depends on
 * that state.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.DefaultDataSerializer;
import com._1c.dmf.common.collect.IDataInput;
import com._1c.dmf.common.collect.IDataOutput;
import com._1c.dmf.common.collect.IDataSerializer;
import com._1c.dmf.source.ICustomSerializableRow;
import com._1c.dmf.source.IRow;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DataSerializer implements IDataSerializer<IRow>
{
    private Map<Class<?>, Integer> idByClass = Maps.newHashMap();

    private List<IDataSerializer<? super IRow>> serializerById = Lists.newArrayList();

    DataSerializer()
    {
        idByClass.put(Object.class, 0);
        serializerById.add(new DefaultDataSerializer());
    }

    @Override
    public void serialize(IDataOutput dataOutput, IRow row) throws IOException
    {
        Class<?> clazz = row.getClass();
        Integer id = idByClass.get(clazz);
        if (id == null)
        {
            // The first row of a custom class supplies the serializer that is then used for every
            // later row of that class; later rows' getSerializer is not called. For example, the
            // first DetachedSourceRow written gets id 1.
            if (row instanceof ICustomSerializableRow)
            {
                IDataSerializer<IRow> serializer = ((ICustomSerializableRow)row).getSerializer();
                id = serializerById.size();
                serializerById.add(serializer);
                idByClass.put(clazz, id);
                dataOutput.writeInt(id);
                serializer.serialize(dataOutput, row);
                return;
            }
            else
            {
                // Classes without a custom serializer are also cached, mapped to the default
                // serializer's id 0.
                id = 0;
                idByClass.put(clazz, id);
            }
        }
        dataOutput.writeInt(id);
        serializerById.get(id).serialize(dataOutput, row);
    }

    @Override
    public IRow deserialize(IDataInput dataInput) throws IOException
    {
        // An id not yet registered on this instance makes the list lookup throw.
        return (IRow)serializerById.get(dataInput.readInt()).deserialize(dataInput);
    }
}
