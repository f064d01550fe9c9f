/*
 * Makes the Xtext serializer treat the local-declaration feature of static variable accesses and
 * static method invocations as transient, so that value is not written out. Every other object and
 * feature gets the legacy service's answer.
 */
package com.e1c.g5rt.lsp.xbsl.refactoring;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;
import org.eclipse.xtext.serializer.sequencer.LegacyTransientValueService;

public final class BslTransientValueService extends LegacyTransientValueService {

  @Override
  public ITransientValueService.ValueTransient isValueTransient(EObject semanticObject, EStructuralFeature feature) {
    if (isIgnoredFeature(semanticObject, feature)) {
      return ITransientValueService.ValueTransient.YES;
    }
    return super.isValueTransient(semanticObject, feature);
  }

  private boolean isIgnoredFeature(EObject semanticObject, EStructuralFeature feature) {
    // && binds tighter than ||, so each feature constant is compared only together with its own
    // instanceof check.
    return semanticObject instanceof StaticVariableAccess
        && feature == ModelPackage.Literals.STATIC_VARIABLE_ACCESS__LOCAL_DECLARATION
        || semanticObject instanceof StaticMethodInvocation
            && feature == ModelPackage.Literals.STATIC_METHOD_INVOCATION__LOCAL_DECLARATION;
  }
}
