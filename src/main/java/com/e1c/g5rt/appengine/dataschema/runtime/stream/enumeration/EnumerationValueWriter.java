/*
 * Rebuilds an enumeration item from a written map. writeMapEntryKey records the key, writeValue
 * resolves the name given under Name against the enum type, and getValue returns the item found.
 * Calls must come in that order, and getValue fails if no Name was written.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDataWriterParameters;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ValueWriterBase;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.google.common.base.Preconditions;

public final class EnumerationValueWriter extends ValueWriterBase
{
	/** Текущее значение. */
	private IG5EnumItem value;
	/** Текущий ключ. */
	private String movedToKey;
	/** Параметры записи данных. */
	private final ObjectDataWriterParameters parameters;
	/** Тип. */
	private final G5EnumType type;
	
	/**
	 * Создает объект класса.
	 * 
	 * @param parameters параметры записи данных
	 * @param parent родитель
	 * @param type тип
	 */
	public EnumerationValueWriter(ObjectDataWriterParameters parameters, IValueWriter parent, G5EnumType type)
	{
		super(parent);
		this.parameters = parameters;
		this.type = type;
	}
	
	@Override
	public void writeMapEntryKey(String key)
	{
		// The key is never cleared, so each later value is checked against the last key written.
		movedToKey = key;
	}
	
	@Override
	public void writeValue(Object value)
	{
		// Only the Name key is accepted, and its value must be a String. A name the type does not
		// know raises a data-read exception that names the value and gives the type's signature in
		// the language from the parameters.
		if ("Name".equals(movedToKey))
		{
			Preconditions.checkState(value instanceof String);
			IG5EnumItem enumItem = type.getByName((String) value);
			if (enumItem == null)
			{
				throw StreamUtils.createDataReadException(
						IMessageList.Messages.invalid_enumeration_value((String) value, type.getSignature(parameters.getLangAlias())));
			}
			this.value = Preconditions.checkNotNull(enumItem);
		}
		else
		{
			throw new IllegalStateException();
		}
	}
	
	@Override
	public Object getValue()
	{
		Preconditions.checkNotNull(value);
		return value;
	}
}
