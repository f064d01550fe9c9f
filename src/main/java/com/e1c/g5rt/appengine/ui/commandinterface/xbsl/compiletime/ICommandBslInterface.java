/*
 * Contract for a command type: it executes the command and reads and writes its enabled, visible,
 * importance and action-severity state, with the command passed as thiz to each call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

public interface ICommandBslInterface<IT> {

	void execute(IT thiz);

	boolean getEnabled(IT thiz);

	void setEnabled(IT thiz, boolean value);

	boolean getVisible(IT thiz);

	void setVisible(IT thiz, boolean value);

	Object getImportance(IT thiz);

	void setImportance(IT thiz, Object value);

	Object getActionSeverity(IT thiz);

	void setActionSeverity(IT thiz, Object value);

}
