/*
 * Adds to reference views the field that holds each row's presentation.
 */
package com.e1c.g5.datalayer.views

/**
 * A view of objects: a reference view whose rows also have a presentation field.
 */
interface IObjectView : IReferenceView {
    val presentationField: IField
}
