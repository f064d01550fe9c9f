/*
 * One call-stack frame handed to the IDE listener: its number, debug module id and name, checksum,
 * method, line and variables. Every value is set once in the constructor and read back through
 * getters.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.core.debug.StackObjectInfo;
import com.e1c.g5rt.core.lang.QNameInfo;

import java.util.List;

/**
 * One frame of a debug target's call stack, numbered from the top.
 */
public final class StackFrameInfo {

	private final int id;
	private final String debugModuleId;
	private final QNameInfo moduleName;
	private final byte[] checksum;
	private final String method;
	private final int lineNumber;
	private final List<StackObjectInfo> variables;

	/**
	 * No argument is checked or copied; the checksum array and the variables list are kept exactly
	 * as passed in.
	 */
	public StackFrameInfo(int id, String debugModuleId, QNameInfo moduleName, byte[] checksum, String method,
			int lineNumber, List<StackObjectInfo> variables) {
		this.id = id;
		this.debugModuleId = debugModuleId;
		this.moduleName = moduleName;
		this.checksum = checksum;
		this.method = method;
		this.lineNumber = lineNumber;
		this.variables = variables;
	}

	public int getId() {
		return id;
	}

	public String getDebugModuleId() {
		return debugModuleId;
	}

	public QNameInfo getModuleName() {
		return moduleName;
	}

	public byte[] getChecksum() {
		return checksum;
	}

	public String getMethod() {
		return method;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public List<StackObjectInfo> getVariables() {
		return variables;
	}
}
