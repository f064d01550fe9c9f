/*
 * Builds metadata paths for commands under the fixed CommandInterface/Commands root: a subsystem
 * namespace adds one child segment per namespace part, and a command adds its own name below that.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

public final class CommandMdPaths {

	public static final RtMetadataPath ROOT = new RtMetadataPath("CommandInterface", "Commands");

	public static RtMetadataPath pathForCommand(QName commandName) {
		final RtMetadataPath result = pathForSubsystem(commandName.getNamespace());
		return result.createChildPath(commandName.getName());
	}

	public static RtMetadataPath pathForSubsystem(Namespace subsystemNs) {
		RtMetadataPath result = ROOT;
		// With namespace parts A and B and command name X, the segments become CommandInterface,
		// Commands, A, B, X; an empty namespace returns ROOT itself.
		for (final String nsPart : subsystemNs.asStrings()) {
			result = result.createChildPath(nsPart);
		}
		return result;
	}

	private CommandMdPaths() {
	}

}
