package com.e1c.g5.datalayer.views

/**
 * Named view with parameters.
 */
interface IVirtualView : INamedView, IViewWithParameters
