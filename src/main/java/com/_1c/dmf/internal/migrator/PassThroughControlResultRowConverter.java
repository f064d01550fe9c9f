/*
 * Row converter that hands each control result row back as the same list object, so callers see
 * the row exactly as it was read.
 */
package com._1c.dmf.internal.migrator;

import com._1c.dmf.migrator.IControlResultRowConverter;

import java.util.List;

/**
 * Control result row converter which just returns control result row as is,
 * without transformation.
 */
public class PassThroughControlResultRowConverter implements IControlResultRowConverter {

	public static final PassThroughControlResultRowConverter INSTANCE = new PassThroughControlResultRowConverter();

	private PassThroughControlResultRowConverter() {
	}

	@Override
	public List<Object> readRow(List<Object> row) {
		return row;
	}


}
