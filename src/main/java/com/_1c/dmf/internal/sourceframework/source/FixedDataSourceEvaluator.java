/*
 * Builds an engine over the fixed rows of a source. Every BigDecimal cell is first replaced with
 * its BigDecimalUtil.normalize result.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.FixedDataSourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.FixedDataSource;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

public class FixedDataSourceEvaluator implements ISourceEvaluator<FixedDataSource> {

	@Override
	public ISourceEngine evaluate(FixedDataSource source, ISourceEvaluationContext context) {
		normalizeBigDecimal(source.getData());
		return new FixedDataSourceEngine(source.getAlias(), source.getColumns(), source.getData());
	}
	
	/**
	 * Writes into the row arrays that the source itself holds, so the source's data is changed in
	 * place. Every later reader of the same source sees the normalized values.
	 */
	private static void normalizeBigDecimal(ImmutableList<Object[]> data) {
		for (Object[] objects : data) {
			for (int i = 0; i < objects.length; i++) {
				if (objects[i] instanceof BigDecimal) {
					objects[i] = BigDecimalUtil.normalize((BigDecimal) objects[i]);
				}
			}
		}
	}

	@Override
	public Class<FixedDataSource> evaluableType() {
		return FixedDataSource.class;
	}

}
