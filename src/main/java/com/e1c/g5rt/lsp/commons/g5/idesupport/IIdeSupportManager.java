package com.e1c.g5rt.lsp.commons.g5.idesupport;

import com.e1c.g5rt.lsp.commons.server.SavableLanguageServerImpl;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>Промежуточный слой между Quick fix/code actions/других сервисов и
 * {@link SavableLanguageServerImpl} и/или {@link IIDEBslSupport}.</p>
 */
public interface IIdeSupportManager {
	
	IIDEBslSupport getIdeBslSupport();
	
	/**
	 * Path passed to the IIDEBslSupport URI lookups when a module is indexed.
	 */
	String getRelativePath(EObject module);
	
	boolean isFileLocationAcceptable(EObject module);
	
	/**
	 * didClose uses this to reach the workspace manager.
	 */
	SavableLanguageServerImpl getLanguageServer();
	
}
