package com.e1c.g5.datalayer.typemirrors

/**
 * Restricted element is just wrapper around list of [restrictions] and additional restriction
 * holder - [typeDomain].
 */
class RestrictedElement(
    val restrictions: List<TypeRestriction>, val typeDomain: TypeMirrorDomain
)
