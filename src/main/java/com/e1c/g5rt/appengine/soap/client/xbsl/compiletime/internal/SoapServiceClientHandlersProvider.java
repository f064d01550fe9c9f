/*
 * Builds compile-time signatures for the header handlers of a SOAP service client type, two for
 * each WSDL operation. getHandlers first narrows the type to a SOAP client and loads its runtime
 * metadata. It then asks SoapServiceClientCt for the operation meta methods, keyed by operation
 * name. For every WSDL method it adds a setup-headers procedure, derived by
 * setupHeadersHandlerMeta from that operation's parameters, and a handle-headers function with a
 * fixed signature. The provider keeps no state, so the one instance per process scope is shared by
 * all calls.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ISoapServiceClientRtMetadata;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapWriterTypes;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapServiceClientCt;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IMethodRtMetadata;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ProcessScope
public class SoapServiceClientHandlersProvider implements ITypeHandlersProviderPart {

    @Inject
    SoapServiceClientHandlersProvider() {
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(
            IG5ExtendableType type, IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode) {
        // Any type that is not a SOAP service client gets null, meaning this part contributes no
        // handlers for it.
        if (!(type instanceof SoapServiceClientG5ProjectType)) {
            return null;
        }
        SoapServiceClientG5ProjectType clientType = (SoapServiceClientG5ProjectType) type;
        // The metadata is found by a path derived from the client type; if nothing is registered
        // there, null is returned below and no handlers are produced.
        ISoapServiceClientRtMetadata md = mdProvider.findRtMetadata(ISoapServiceClientRtMetadata.path(clientType),
                ISoapServiceClientRtMetadata.class);
        if (md == null) {
            return null;
        }
        List<TypeHandlerInfo> handlers = new ArrayList<>();
        // Keyed by operation name; setupHeadersHandlerMeta needs an entry for every WSDL method
        // and throws if one is absent.
        Map<String, BslCtMetaMethod> metaMethods = SoapServiceClientCt.createMetaMethodsForOperations(clientType,
                md.wsdl());
        // Each WSDL method adds exactly two entries, setup then handle, so a WSDL with 3
        // operations yields 6 handlers in that alternating order.
        for (IMethodRtMetadata methodMd : md.wsdl().methods().values()) {
            BslCtMetaProcedure setupHeadersHandlerMeta = setupHeadersHandlerMeta(md, metaMethods, methodMd);
            handlers.add(TypeHandlerInfo.builder(setupHeadersHandlerMeta).build());

            Term handleHeadersTerm = SoapServiceClientCt.Handlers.makeHandleHeadersName(methodMd.name());
            // The handle-headers function has local visibility and returns Object or Undefined. It
            // takes a single parameter that accepts an XmlReader or Undefined.
            BslCtMetaFunction handleHeadersMeta = new BslCtMetaFunction(null,
                    handleHeadersTerm,
                    VisibilityScope.LOCAL,
                    ImmutableList.of(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    ImmutableList.of(BslMetaParameter.param(
                            SoapServiceClientCt.Handlers.HANDLE_HEADERS_PARAM0,
                            ImmutableList.of(XmlReaderG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                    Collections.emptySet());
            handlers.add(TypeHandlerInfo.builder(handleHeadersMeta).build());
        }
        return handlers;
    }

    private static BslCtMetaProcedure setupHeadersHandlerMeta(
            ISoapServiceClientRtMetadata clientMd,
            Map<String, BslCtMetaMethod> metaMethods,
            IMethodRtMetadata methodMd) {

        Term setupHeadersTerm = SoapServiceClientCt.Handlers.makeSetupHeadersName(methodMd.name());

        // The lookup uses the same method name as the WSDL map, so the two sources must agree on
        // operation names.
        BslCtMetaMethod metaMethod = metaMethods.get(methodMd.name());
        if (metaMethod == null) {
            throw new IllegalStateException(String.format(
                    "Cannot find meta method for \"%s\"", methodMd.name()));
        }

        // The capacity reserves room for the two appended parameters; the final size is the
        // operation's parameter count minus one, plus two.
        List<BslMetaParameter> setupHeadersParams = new ArrayList<>(metaMethod.getParametersCount() + 2);
        List<? extends BslMetaParameter> operationParams = metaMethod.getParameters();

        // Copy all operation parameters except the last one
        for (int i = 0; i < operationParams.size() - 1; i++) {
            // Example: operation parameters (a, b, c) give setup parameters (a, b, writer,
            // header). With no operation parameters the loop bound is -1, so only writer and
            // header remain.
            BslMetaParameter operationParam = operationParams.get(i);
            setupHeadersParams.add(BslMetaParameter.param(operationParam.getName(), operationParam.getTypes()));
        }
        // The writer parameter's type depends on the WSDL's SOAP version, so 1.1 and 1.2 clients
        // get different writer types here.
        setupHeadersParams.add(BslMetaParameter.param(
                SoapServiceClientCt.Handlers.SETUP_HEADERS_WRITER_PARAM,
                ImmutableList.of(SoapWriterTypes.forSoapVersion(clientMd.wsdl().soapVersion()))));
        setupHeadersParams.add(BslMetaParameter.param(
                SoapServiceClientCt.Handlers.SETUP_HEADERS_HEADER_PARAM,
                SoapServiceClientCt.Handlers.SETUP_HEADERS_PARAM1_TYPE));
        // The result is a procedure rather than a function, so it declares no return types, and it
        // has local visibility like the handle-headers function.
        return new BslCtMetaProcedure(null,
                setupHeadersTerm,
                VisibilityScope.LOCAL,
                setupHeadersParams,
                Collections.emptySet());
    }
}
