/*
 * Holds one Jackson ObjectMapper, which Java code reaches through the AssertFunctionKt class.
 */
@file:JvmName("AssertFunctionKt")

package com.e1c.g5.treesql.lang.functions

import com.fasterxml.jackson.databind.ObjectMapper

val OBJECT_MAPPER: ObjectMapper = ObjectMapper()
