/*
 * Singleton console type in the execution environment namespace, with an English and a Russian
 * name and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.console.common;

import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

public final class ConsoleG5Type extends G5SingletonType {

	public static final ConsoleG5Type INSTANCE = new ConsoleG5Type();

	private static final QNames TYPE_NAME = QNames
			.create(ExecutionEnvironmentG5Type.STD_EXECUTION_ENVIRONMENT, "Console", "Консоль");

	private ConsoleG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// A constant id, so every instance reports the same one.
		return "Std::Console";
	}
}
