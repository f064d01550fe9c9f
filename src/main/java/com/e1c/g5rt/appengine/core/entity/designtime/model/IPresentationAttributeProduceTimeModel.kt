package com.e1c.g5rt.appengine.core.entity.designtime.model

/**
 * Model for presentation attribute.
 */
internal sealed interface IPresentationAttributeProduceTimeModel
