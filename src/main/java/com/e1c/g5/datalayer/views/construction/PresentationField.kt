/*
 * Holds one field name, set at construction and read-only afterwards.
 */
package com.e1c.g5.datalayer.views.construction

class PresentationField(val fieldName: String)
