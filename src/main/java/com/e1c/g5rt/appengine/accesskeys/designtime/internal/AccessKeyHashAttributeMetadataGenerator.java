/*
 * Registers, for dependency injection, the attribute metadata generator part for the access key
 * hash attribute. All generation work is inherited from the base part; this class only says which
 * model class it serves.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Метадатаджeнератор реквизитов хеша ключей доступа.
 */
public final class AccessKeyHashAttributeMetadataGenerator
extends BaseEntityAttributeMetadataGeneratorPart<AccessKeyHashProduceTimeModel>
{

	@Inject
	public AccessKeyHashAttributeMetadataGenerator()
	{
	}

	/**
	 * Returns the same class as the generic parameter, so the declared type and the runtime class
	 * always agree.
	 */
	@Override
	public @NotNull Class<AccessKeyHashProduceTimeModel> getAttributeClass()
	{
		return AccessKeyHashProduceTimeModel.class;
	}

}
