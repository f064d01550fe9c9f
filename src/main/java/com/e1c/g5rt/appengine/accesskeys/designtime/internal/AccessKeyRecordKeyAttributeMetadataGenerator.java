/*
 * Registers, for dependency injection, the attribute metadata generator part for the access key
 * record key attribute. Generation itself is inherited from the base part.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Метадатаджeнератор реквизитов ключа записи ключей доступа.
 */
public final class AccessKeyRecordKeyAttributeMetadataGenerator
extends BaseEntityAttributeMetadataGeneratorPart<AccessKeyRecordKeyProduceTimeModel>
{

	@Inject
	public AccessKeyRecordKeyAttributeMetadataGenerator()
	{
	}

	/**
	 * Must return the class named in the generic parameter so that the two stay in step.
	 */
	@Override
	public @NotNull Class<AccessKeyRecordKeyProduceTimeModel> getAttributeClass()
	{
		return AccessKeyRecordKeyProduceTimeModel.class;
	}

}
