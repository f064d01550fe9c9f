/*
 * Runtime provider for enumeration elements that swaps in enumeration-specific value readers and
 * writers. Both factory methods act only when the property type is a G5UserEnumType. For any other
 * type they return null, so the caller keeps its default handling. Map processors are not
 * overridden, so the interface default applies to them.
 */
package com.e1c.g5rt.appengine.dataschema.runtime;

import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumItem;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.EnumerationValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.EnumerationValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDataWriterParameters;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

/**
 * Поставщик перечислений моделей данных.
 */
@RequestScope
public final class EnumerationDataSchemaElementRuntimeProvider
	implements IDataSchemaElementRuntimeProvider
{

	@Inject
	public EnumerationDataSchemaElementRuntimeProvider()
	{
		super();
	}

	@Override
	public ElementKind getElementKind()
	{
		return ElementKind.ENUMERATION;
	}

	@Override
	public IValueWriter createCustomValueWriterIfRequired(ObjectDataWriterParameters parameters,
			IValueWriter parent, IG5ProjectType propType, Object value)
	{
		// The writer is chosen by property type alone; the value being written is not examined.
		if (propType instanceof G5UserEnumType)
		{
			return new EnumerationValueWriter(parameters, parent, (G5UserEnumType) propType);
		}
		else
		{
			return null;
		}
	}

	@Override
	public IValueReader createCustomValueReaderIfRequired(IValueReader parent,
			IG5ProjectType propType, Object value)
	{
		if (propType instanceof G5UserEnumType)
		{
			// Reading an enumeration-typed property requires the stored value to be a
			// G5UserEnumItem; null or any other object throws IllegalStateException.
			Preconditions.checkState(value instanceof G5UserEnumItem);
			return new EnumerationValueReader(parent, propType, (G5UserEnumItem) value);
		}
		else
		{
			return null;
		}
	}

}
