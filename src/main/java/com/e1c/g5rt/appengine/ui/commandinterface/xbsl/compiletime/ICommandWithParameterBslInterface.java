/*
 * The contract that CommandWithParameterRtMetaObject forwards every script call to, with the
 * command passed as thiz. execute takes a TParameterType argument, which matches the ParameterType
 * variable in the compile-time descriptions.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Proc2;

public interface ICommandWithParameterBslInterface<IT,TParameterType> {

	/**
	 * Argument order matches the compile-time constructor parameters, which the runtime create
	 * passes as params[0] to params[6]. The handler is typed on the command and on TParameterType.
	 */
	IT constructor(IG5Type type, IG5Proc2<IT,TParameterType> handler, String presentation, Object image, Object importance, boolean enabled, boolean visible, Object actionSeverity);

	String getPresentation(IT thiz);

	void setPresentation(IT thiz, String value);

	Object getImage(IT thiz);

	void setImage(IT thiz, Object value);

	boolean getEnabled(IT thiz);

	void setEnabled(IT thiz, boolean value);

	boolean getVisible(IT thiz);

	void setVisible(IT thiz, boolean value);

	Object getImportance(IT thiz);

	void setImportance(IT thiz, Object value);

	Object getActionSeverity(IT thiz);

	void setActionSeverity(IT thiz, Object value);

	void execute(IT thiz, TParameterType parameter);

}
