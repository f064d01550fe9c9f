/*
 * Turns an access key hash attribute into table field metadata and contributes no indexes for it.
 * getAttributeClass picks the attributes this part handles. createFieldMetadata builds a 32-length
 * bytes column named after the attribute and carrying its default value. generateIndexes always
 * answers with an empty list.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Метадатаджeнератор полей представления ключей доступа для {@link AccessKeyHashProduceTimeModel}.
 */
public final class AccessKeyHashFieldMetadataGenerator
implements IFieldMetadataGeneratorPart<AccessKeyHashProduceTimeModel>
{

	@Inject
	public AccessKeyHashFieldMetadataGenerator()
	{
	}

	@Override
	public @NotNull Class<AccessKeyHashProduceTimeModel> getAttributeClass()
	{
		return AccessKeyHashProduceTimeModel.class;
	}

	@Override
	public @NotNull FieldMetadata createFieldMetadata(
		@NotNull
		List<? extends EntityAttributeProduceTimeModel> allAttributes,
		@NotNull
		AccessKeyHashProduceTimeModel attribute,
		boolean forTableView
		)
	{
		// allAttributes and forTableView do not affect the result. The last argument is derived
		// from the default: a null default gives false, any non-null default gives true.
		return new TableFieldMetadata(attribute.getName(), TypeDomain.bytes(32, false),
			attribute.getDefaultValue(), attribute.getDefaultValue() != null);
	}

	@Override
	public @NotNull List<TableIndexData>  generateIndexes(
		@NotNull
		List<? extends EntityAttributeProduceTimeModel> allAttributes,
		@NotNull
		AccessKeyHashProduceTimeModel attribute
		)
	{
		// The empty list from Collections.emptyList is immutable, so callers must not add indexes
		// to it.
		return Collections.emptyList();
	}

}
