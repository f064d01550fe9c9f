/*
 * Gives the record key attribute of an access keys entity a field expression instead of a plain
 * column. The expression references the entity's record key type, built from the hash attribute's
 * English name. The base part receives the model class through the constructor, and getExpression
 * is the only override.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5.datalayer.views.impl.NonObjectTableView;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Метадатаджeнератор полей представления ключей доступа для {@link AccessKeyRecordKeyProduceTimeModel}.
 */
public final class AccessKeyRecordKeyFieldMetadataGenerator
extends BaseFieldMetadataGeneratorPart<AccessKeyRecordKeyProduceTimeModel>
{

	@Inject
	public AccessKeyRecordKeyFieldMetadataGenerator()
	{
		super(AccessKeyRecordKeyProduceTimeModel.class);
	}

	@Override
	public @Nullable String getExpression(
		@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
		@NotNull AccessKeyRecordKeyProduceTimeModel attribute
		)
	{
		// The cast relies on the entity type being an AccessKeyObjectG5ProjectType, which the
		// record key model's constructor demands. The key list holds exactly one element: the hash
		// attribute name.
		return NonObjectTableView.createReferenceFieldExpression(
			((AccessKeyObjectG5ProjectType)attribute.getEntityType()).getTypePack().getRecordKeyType(),
			Collections.singletonList(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME.en()));
	}

}
