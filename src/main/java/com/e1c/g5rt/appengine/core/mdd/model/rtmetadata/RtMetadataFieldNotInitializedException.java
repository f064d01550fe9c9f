/*
 * Unchecked exception raised with a field name; that name also serves as the exception's dump hash
 * detail.
 */
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import com.e1c.g5rt.utils.common.dumps.IExceptionWithDumpDetails;

/**
 * Возникает при обращении к неинициализированным реквизитам.
 */
public final class RtMetadataFieldNotInitializedException extends RuntimeException implements IExceptionWithDumpDetails {

	private final String fieldName;

	public RtMetadataFieldNotInitializedException(String fieldName) {
		super("Field '" + fieldName + "' is not initialized.");
		this.fieldName = fieldName;
	}

	@Override
	public String getDumpHashDetails() {
		// Only the field name is returned, not the full message.
		return fieldName;
	}
}
