package com.e1c.g5.datalayer.views.construction

/**
 * One parameter of a field being built with Views.field; FieldConstructorParameters keeps at most
 * one parameter of each class.
 */
abstract class FieldConstructorParameter<T>(val value: T?)
