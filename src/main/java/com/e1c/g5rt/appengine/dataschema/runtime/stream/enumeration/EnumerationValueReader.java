/*
 * Presents one enumeration item as a map with the single key Name, whose value is the item's name
 * term as written in the schema. The key currently moved to is held in the inherited movedToKey.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.FixedKeysMapValueReaderBase;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueReader;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.google.common.base.Preconditions;

import java.util.Set;

public final class EnumerationValueReader extends FixedKeysMapValueReaderBase
{
	/** Набор ключей. */
	private static final Set<String> ENUMERATION_KEYS = Set.of("Name");
	/** Значение. */
	private final IG5EnumItem value;
	
	/**
	 * Создает объект класса.
	 * 
	 * @param parent родитель
	 * @param type тип читаемого значения
	 * @param value значение
	 */
	public EnumerationValueReader(IValueReader parent, IG5Type type, IG5EnumItem value)
	{
		super(parent, type, ENUMERATION_KEYS);
		this.value = value;
	}

	@Override
	public Object getValue()
	{
		// A key must have been moved to first. ENUMERATION_KEYS holds only Name, so any other key
		// here is a state error.
		Preconditions.checkNotNull(movedToKey);
		if ("Name".equals(movedToKey))
		{
			return G5ProjectUtils.getNameInSchema(value.getNameTerm());
		}
		else
		{
			throw new IllegalStateException();
		}
	}
}
