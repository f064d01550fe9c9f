/*
 * Registers the Ecore, Xtext and Yaml EMF packages in the global package registry, then builds the
 * Guice injector through the generated setup. The static doSetup is the entry point, and the
 * override makes registration run before the superclass creates the injector.
 */
package com.e1c.g5rt.yaml;

import com.e1c.g5rt.yaml.yaml.YamlPackage;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.xtext.XtextPackage;

public class YamlStandaloneSetup extends YamlStandaloneSetupGenerated {

	public static void doSetup() {
		new YamlStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	public static void doEmfRegistration() {
		// Each entry is added only when its namespace URI is absent, so repeated calls keep any
		// existing registration.
		if (!EPackage.Registry.INSTANCE.containsKey(EcorePackage.eNS_URI)) {
			EPackage.Registry.INSTANCE.put(EcorePackage.eNS_URI, EcorePackage.eINSTANCE);
		}
		if (!EPackage.Registry.INSTANCE.containsKey(XtextPackage.eNS_URI)) {
			EPackage.Registry.INSTANCE.put(XtextPackage.eNS_URI, XtextPackage.eINSTANCE);
		}
		if (!EPackage.Registry.INSTANCE.containsKey("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml")) {
			EPackage.Registry.INSTANCE.put("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml", YamlPackage.eINSTANCE);
		}
	}

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		doEmfRegistration();
		return super.createInjectorAndDoEMFRegistration();
	}
}
