package com._1c.dmf.nosql.expression;

import java.util.Map;

/**
 * Filter condition of a NoSQL store query over document properties.
 */
public interface INoSqlExpression {

	/**
	 * @return true if a document with these properties satisfies the condition
	 */
	boolean test(Map<String, Object> properties);
}
