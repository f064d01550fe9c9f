/*
 * Fields are named here by plain strings, which an implementation maps to its field metadata, and
 * the sort rules come as a list.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.views.impl.SortRuleData

/**
 * A reference view of objects: besides the reference field it has a presentation field and
 * default sort rules.
 */
interface IObjectViewMetadata : IReferenceViewMetadata {
    val referenceFieldName: String
    val presentationFieldName: String
    val sortFields: List<SortRuleData>
}
