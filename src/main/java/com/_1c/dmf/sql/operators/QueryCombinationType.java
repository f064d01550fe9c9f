/*
 * Lists the three ways two queries can be combined: union, intersection and difference.
 */
package com._1c.dmf.sql.operators;

public enum QueryCombinationType {
	UNION, INTERSECT, EXCEPT
}
