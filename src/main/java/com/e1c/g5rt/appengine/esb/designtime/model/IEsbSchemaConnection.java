/*
 * Models a schema connection line as a list of points, edited in place since no setter exists.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import org.eclipse.emf.common.util.EList;

/**
 * Schema connection drawn through its points.
 */
public interface IEsbSchemaConnection extends IEsbSchemaItem
{
    EList<Point> getPoints();
}
