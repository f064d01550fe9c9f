/*
 * Builds the runtime types for one SOAP service client project element: first the client type
 * itself, then one structure type per WSDL structure, one exception type per declared exception,
 * and one enum type per enum entry. The client and exception types receive a shared type pack that
 * is empty when they are constructed. It is filled only after every type has been created, so
 * those types can look up their siblings later. The caller gets an immutable copy of the list.
 */
package com.e1c.g5rt.appengine.soap.client.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.soap.client.common.ISoapServiceClientConstants;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ITypeGenInfoForSoapServiceClient;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientExceptionG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.WsdlEnumType;
import com.e1c.g5rt.appengine.soap.common.types.WsdlStructureG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Фабрика типов для веб-сервиса.
 */
@SuppressWarnings("javadoc")
public final class SoapServiceClientTypeFactory implements IProjectTypeFactoryPart {

  /**
   * Only the SOAP service client element kind is handled by this factory part.
   */
  private static final Set<Term> PRJ_ELEM_TYPES =
    Collections.singleton(ISoapServiceClientConstants.PROJECT_ELEMENT_KIND_TERM);

  @Inject
  public SoapServiceClientTypeFactory() {
  }

  @Override
  public Set<Term> getProjectElementTypes() {
    return PRJ_ELEM_TYPES;
  }

  @Override
  public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
      Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {

    List<IG5ProjectType> types = new ArrayList<>();
    // The cast assumes callers pass info produced for this element kind; any other implementation
    // throws ClassCastException.
    ITypeGenInfoForSoapServiceClient info = (ITypeGenInfoForSoapServiceClient)typeGenInfo;

    SoapServiceClientTypePack typePack = new SoapServiceClientTypePack();

    SoapServiceClientG5ProjectType soapServiceClientType = new SoapServiceClientG5ProjectType(info.namespace(),
        info.cfgObjName(), info.scope(), info.uuid(), typePack);
    types.add(soapServiceClientType);

    // Each structure name becomes its own type, added in the set's iteration order.
    StreamSupport.stream(info.getStructures())
        .map(name -> new WsdlStructureG5ProjectType(info, name))
        .forEach(types::add);

    StreamSupport.stream(info.getExceptions())
    .map(name -> new SoapServiceClientExceptionG5ProjectType(info, name, typePack))
    .forEach(types::add);

    StreamSupport.stream(info.getEnums().entrySet())
    .map(entry -> new WsdlEnumType(info.namespace(), entry.getKey(), info.uuid(), info.scope(), entry.getValue()))
    .forEach(types::add);

    // Filled last so the pack holds every created type; calling findTypes or getAllTypes on the
    // pack before this point would dereference null.
    typePack.typePack = new ITypePack.TypePack(types);

    return ImmutableList.copyOf(types);
  }

  /**
   * Forwarding wrapper whose target is assigned after construction, letting types created earlier
   * reach the full pack.
   */
  private static final class SoapServiceClientTypePack
      implements SoapServiceClientG5ProjectType.ISoapServiceClientTypePack {

    private ITypePack typePack;

    @Override
    public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
      return typePack.findTypes(typeClass);
    }

    @Override
    public Collection<IG5ProjectType> getAllTypes() {
      return typePack.getAllTypes();
    }

  }

}
