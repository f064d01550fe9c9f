/*
 * Marks a named view that also takes parameters.
 */
package com.e1c.g5.datalayer.views

interface ITvfView : INamedView, IViewWithParameters
