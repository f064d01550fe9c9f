/*
 * Supplies two ETypeInfo entries, one for the Color model type and one for the AbsoluteColor model
 * type. Both carry AbsoluteColor values and use the same text round trip. Values are written with
 * AbsoluteColor.serializeToString and read back with ColorSerializer.deserializeAbsoluteColor.
 * Malformed text is reported as the deserializer interface's own exception.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSerializer;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorStringFormatException;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

/**
 * ETypeInfo provider for {@link CoreUiSharedPackage#getColor()}
 *
 */
@ProcessScope
public class ColorETypeInfoProvider implements IETypeInfoPartProvider
{
	/* - Constructors - */

	/**
	 * Constructor
	 */
	@Inject
	ColorETypeInfoProvider()
	{
	}

	/* - Interface methods - */

	@Override
	public Collection<ETypeInfo<?>> getETypeInfos()
	{
		// The Color model type is paired with ColorG5Type but still reads and writes
		// AbsoluteColor. Because of this, both entries accept exactly the same strings.
		ETypeInfo<AbsoluteColor> color = new ETypeInfo<>(CoreUiSharedPackage.eINSTANCE.getColor(),
		    ColorG5Type.INSTANCE, AbsoluteColor::serializeToString, ColorETypeInfoProvider::deserializeFromString);
		ETypeInfo<AbsoluteColor> absoluteColor = new ETypeInfo<>(CoreUiSharedPackage.eINSTANCE.getAbsoluteColor(),
		    AbsoluteColorG5Type.INSTANCE, AbsoluteColor::serializeToString,
		    ColorETypeInfoProvider::deserializeFromString);
		// The returned list has a fixed size and keeps the order color, then absoluteColor.
		return Arrays.asList(color, absoluteColor);
	}

	/* - Static util methods - */

	private static AbsoluteColor deserializeFromString(String text)
	{
		try
		{
			// Any ColorStringFormatException thrown by the parser is converted below, so it never
			// reaches callers.
			return ColorSerializer.deserializeAbsoluteColor(text);
		}
		catch (ColorStringFormatException exc)
		{
			// Keeps the original message and cause, so callers only have to handle
			// DeserializationImpossibleException.
			throw new IFromStringDeserializer.DeserializationImpossibleException(exc.getMessage(), exc);
		}
	}
}
