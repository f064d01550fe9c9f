package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Описание простого типа-значения, используемое в целях сериализации метамодели платформы в БД.
 */
class InternalSimpleDataTypeDescription extends InternalClassifierDescription
{
	boolean serializable;
	/**
	 * Always read as a string, with no presence flag.
	 */
	String instanceClassName;
}
