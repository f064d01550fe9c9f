/*
 * True exactly when a well-known type has no qualifier, as the negation of hasQualifier.
 */
package com.e1c.g5.datalayer.types

internal val WellKnownTypeDomains.WellKnownType.withoutQualifier get() = !hasQualifier
