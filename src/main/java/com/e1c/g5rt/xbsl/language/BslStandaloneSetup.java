/*
 * Registers the XBSL AST model package in the global EMF registry, then builds the language's
 * Guice injector through the generated setup, for use outside the Equinox extension registry.
 */
package com.e1c.g5rt.xbsl.language;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;

/**
 * Initialization support for running XBSL without the Equinox extension registry.
 */
public class BslStandaloneSetup
	extends BslStandaloneSetupGenerated
{
	public static void doSetup()
	{
		new BslStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	/**
	 * Puts the AST model package into the global package registry, where the grammar's imported
	 * metamodel is looked up by its namespace URI.
	 */
	public static void doEmfRegistration()
	{
		// Registers only when the URI is free, so repeated setups keep the package that was
		// registered first.
		if( !EPackage.Registry.INSTANCE.containsKey( ModelPackage.eNS_URI ) )
			EPackage.Registry.INSTANCE.put( ModelPackage.eNS_URI, ModelPackage.eINSTANCE );
	}

	@Override
	public Injector createInjectorAndDoEMFRegistration()
	{
		doEmfRegistration();
		return super.createInjectorAndDoEMFRegistration();
	}
}
