/*
 * Turns type specs into EMF data type descriptions for enumerations that have items. The class of
 * the first item decides the form: a Java enum class yields a plain EDataType, and any other class
 * yields an EEnum with one literal per item. Each result is paired with its source spec. EEnum
 * results also carry two converters: one writes an item as its English name, the other reads a
 * name back and throws a deserialization exception when no item matches.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeProcessor;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Обработчик типов перечислений: строит для них описания типов EMF.
 */
@ProcessScope
@SuppressWarnings("nls")
public final class EnumerationDataTypeProcessor
	implements IETypeProcessor
{

	@Inject
	EnumerationDataTypeProcessor()
	{
		// Dagger
	}

	@Override
	public Set<IETypeInfoPartProvider.ETypeInfo<?>> processTypes(Iterable<? extends G5TypeSpec> types)
	{
		// Results go into a HashSet, so their order is not tied to the input order.
		var result = new HashSet<IETypeInfoPartProvider.ETypeInfo<?>>();

		for (var type : types)
		{
			// Specs that are not enumerations, and enumerations with no items, are skipped; this
			// check also keeps the get(0) below from failing.
			if (type instanceof G5EnumType && !((G5EnumType)type).getItems().isEmpty())
			{
				var enumType = (G5EnumType)type;

				// Для Java-перечислений создаётся EDataType, для остальных - EEnum с литералами элементов
				Class<? extends IG5EnumItem> javaClass = enumType.getItems().get(0).getClass();
				// Only the first item's class is checked; the classes of the other items are not
				// examined.
				EDataType dataType = javaClass.isEnum()
					? EcoreFactory.eINSTANCE.createEDataType()
					: EcoreFactory.eINSTANCE.createEEnum();

				dataType.setInstanceClass(javaClass);
				dataType.setSerializable(true);
				dataType.setName(enumType.getQNames().getName().en());

				if (javaClass.isEnum())
				{
					result.add(new IETypeInfoPartProvider.ETypeInfo<>(dataType, enumType));
				}
				else
				{
					for (var item : enumType.getItems())
					{
						// For an item with ordinal 2, this gives a literal whose name is the
						// English name term, whose literal text is the Russian term and whose
						// value is 2.
						EEnumLiteral eItem = EcoreFactory.eINSTANCE.createEEnumLiteral();
						eItem.setName(item.getNameTerm().en());
						eItem.setLiteral(item.getNameTerm().ru());
						eItem.setValue(item.ordinal());
						((EEnum) dataType).getELiterals().add(eItem);
					}
					// Unknown names are reported with the localized unknown-item message.
					result.add(new IETypeInfoPartProvider.ETypeInfo<>(dataType, enumType, item -> item.getNameTerm().en(), value -> {
						var item = enumType.getByName(value);
						if (item == null)
							throw new IFromStringDeserializer.DeserializationImpossibleException(
								IMessageList.Messages.unknown_item__0(value));

						return item;
					}));
				}
			}
		}

		return result;
	}

}
