package com.e1c.g5rt.appengine.core.entity.common.exchangeplan;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Common provider for exchange plan content elements.
 */
@ProcessScope
public interface IExchangePlanContentElementCommonProvider
{
	/**
	 * Method is used to get a fixed external type key with its fields.
	 * <br/>
	 * Restriction: for registers only filter key type.
	 *
	 * @param elementTypePack type pack of the metadata object which can be used as an exchange plan element.
	 * @return descriptor of the composition item metadata object
	 * which is used for transferring data (registration of changes).
	 */
	@NotNull
	IG5StructuralType getDataKeyType(@NotNull IEntityTypePackBase elementTypePack);

	/**
	 * Method is used for getting types of items for data transfer.
	 *
	 * @param elementTypePack type pack of the metadata object which can be used as an exchange plan element.
	 * @return set with main descriptor of entity.
	 */
	@NotNull
	Set<IG5Type> getDataTypes(@NotNull IEntityTypePackBase elementTypePack);

	/**
	 * @return name of the data key field of the composition item- object type.
	 */
	@NotNull
	Term getDataKeyFieldName();

	/**
	 * @param elementMetadata metadata of exchange plan element to check.
	 * @return {@code true} if composition item key is not empty, {@code false} otherwise.
	 */
	boolean isDataKeyNotEmpty(@NotNull RuntimeEntityMetadata elementMetadata);
}
