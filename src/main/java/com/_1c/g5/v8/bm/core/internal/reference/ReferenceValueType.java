/*
 * Kinds of reference value, which ReferenceValueResolver switches on to choose a lookup path.
 */
package com._1c.g5.v8.bm.core.internal.reference;

enum ReferenceValueType
{
	BM_OBJECT_REFERENCE_VALUE,
	BM_OBJECT_DIRECT_REFERENCE_VALUE,
	ECORE_OBJECT_REFERENCE_VALUE,
	EXTERNAL_OBJECT_REFERENCE_VALUE,
	EXTERNAL_OBJECT_REFERENCE_VALUE_2;
}
