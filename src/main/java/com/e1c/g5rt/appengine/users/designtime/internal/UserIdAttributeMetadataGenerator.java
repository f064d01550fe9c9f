/*
 * Entity attribute metadata part for the user id attribute; it only names UserIdProduceTimeModel
 * as its attribute class and takes the rest of its behavior from
 * BaseEntityAttributeMetadataGeneratorPart.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Component for user id attributes metadata generation.
 */
public final class UserIdAttributeMetadataGenerator
		extends BaseEntityAttributeMetadataGeneratorPart<UserIdProduceTimeModel> {
	@Inject
	public UserIdAttributeMetadataGenerator() {}

	@NotNull
	@Override
	public Class<UserIdProduceTimeModel> getAttributeClass() {
		return UserIdProduceTimeModel.class;
	}
}
