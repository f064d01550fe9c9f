/*
 * Tells whether a well-known type carries a qualifier, by reading hasQualifier directly.
 */
package com.e1c.g5.datalayer.types

internal val WellKnownTypeDomains.WellKnownType.withQualifier get() = hasQualifier
