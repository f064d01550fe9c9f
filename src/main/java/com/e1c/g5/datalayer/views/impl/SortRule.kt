/*
 * Pairs a view field with an ordering direction; the one-argument constructor defaults to
 * ascending.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.views.IField

class SortRule(val field: IField, val direction: OrderDirection) {
    constructor(field: IField) : this(field, OrderDirection.ASC)
}
