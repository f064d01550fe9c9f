package com.e1c.g5.datalayer.views

/**
 * Пустое представление.
 */
interface IEmptyView : INamedView
