/*
 * Builds the compile-time description of a SOAP service client type from its WSDL runtime
 * metadata. Each WSDL operation gets a function, a property for a before-request handler, and a
 * shared constructor taking an optional HTTP client. The constructor stores type and metadata
 * first, then defines methods and properties, because both steps read those fields. Each operation
 * function takes the operation's parameters plus a trailing optional header parameter. It returns
 * either a plain SOAP response or a function response specialized to the declared return type.
 * Handlers derives per-operation names by appending the operation name to fixed English and
 * Russian terms.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter.DEF_UNDEF;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ISoapServiceClientRtMetadata;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapFunctionResponseG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapResponseG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IMethodRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IMethodRtMetadata.IMethodParamRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.StreamSupport;

public final class SoapServiceClientCt
    extends BslCtMetaObject
{
    private final SoapServiceClientG5ProjectType type;
    private final ISoapServiceClientRtMetadata metadata;

    /**
     * Operation name to its function, filled once by defineMethods during construction.
     */
    private final Map<String, BslCtMetaMethod> methods = new HashMap<>();
    /**
     * Operation name to the property that holds that operation's before-request handler, filled by
     * defineProperties.
     */
    private final Map<String, BslCtMetaProperty> beforeRequestProperties = new HashMap<>();

    /**
     * Static, so functions can be built from any WSDL metadata without a client instance. Keys are
     * operation names, so if two operations share a name, the later put replaces the earlier one.
     */
    public static Map<String, BslCtMetaMethod> createMetaMethodsForOperations(SoapServiceClientG5ProjectType type,
        IWsdlRtMetadata wsdlMd)
    {
        // Presized to the operation count to avoid rehashing while filling.
        Map<String, BslCtMetaMethod> metaMethods = new HashMap<>(wsdlMd.methods().size());

        for (IMethodRtMetadata methodMd : wsdlMd.methods().values())
        {
            BslCtMetaMethod metaMethod = createMetaMethod(type, methodMd);
            metaMethods.put(methodMd.name(), metaMethod);
        }

        return metaMethods;
    }

    public SoapServiceClientCt(SoapServiceClientG5ProjectType type, ISoapServiceClientRtMetadata metadata)
    {
        super(type);

        this.type = type;
        this.metadata = metadata;

        // Must follow the field assignments above, because these calls read type and metadata; the
        // constructor is added last.
        defineMethods();
        defineProperties();
        addConstructor(ctor());
    }

    /**
     * One parameter with the same default and accepted types in both languages: it defaults to
     * Undefined and accepts Undefined or an HTTP client.
     */
    public BslCtMetaConstructor ctor()
    {
        return new BslCtMetaConstructor(type, list(param("HttpClient", "КлиентHttp", DEF_UNDEF,
            list(UndefinedG5Type.INSTANCE, HttpClientG5Type.INSTANCE))));
    }

    /**
     * Parameters and return value follow the same rule. An array becomes a readable array of the
     * element type, and an optional one also accepts Undefined. For example, an optional array of
     * strings gives [ReadableArray<String>, Undefined], and a required scalar gives just its type.
     */
    private static BslCtMetaMethod createMetaMethod(SoapServiceClientG5ProjectType type, IMethodRtMetadata methodMd)
    {
        MdList<IMethodParamRtMetadata> methodParams = methodMd.params();
        // A null parameter list counts as empty, so an operation without parameters still gets the
        // header parameter.
        List<IMethodParamRtMetadata> methodMdParams = methodParams != null ? methodParams
            : Collections.emptyList();
        // The extra slot is for the header parameter appended after the operation's own
        // parameters.
        List<BslMetaParameter> params = new ArrayList<>(methodMdParams.size() + 1);
        StreamSupport.stream(methodMdParams)
            .map(paramMd ->
            {
                IG5Type paramG5Type = paramMd.g5Type();
                List<IG5TypeRef> paramTypes;

                if (paramMd.isArray())
                {
                    if (paramMd.isRequired())
                        paramTypes = list(ReadableArrayG5Type.of(paramG5Type));
                    else
                        paramTypes = list(ReadableArrayG5Type.of(paramG5Type), UndefinedG5Type.INSTANCE);
                }
                else
                {
                    if (paramMd.isRequired())
                        paramTypes = list(paramG5Type);
                    else
                        paramTypes = list(paramG5Type, UndefinedG5Type.INSTANCE);
                }

                // The parameter's WSDL name is used for both the English and Russian forms.
                return param(paramMd.name(), paramMd.name(), paramTypes);
            })
            .forEach(params::add);
        // Always last, defaulting to Undefined with type Object or Undefined. Handlers reuses the
        // same term and types for the setup-headers handler.
        params.add(param(OPERATION_HEADER_PARAM, DEF_UNDEF, OPERATION_HEADER_PARAM_TYPE));

        BslCtMetaMethod method;

        IMethodParamRtMetadata methodReturns = methodMd.returns();

        // With no declared return, the function yields a plain SOAP response.
        if (methodReturns == null)
        {
            method = new BslCtMetaFunction(type, methodMd.name(), methodMd.name(), SoapResponseG5Type.INSTANCE
                .asTypeSet(), params);
        }
        else
        {
            IG5Type g5Type = methodReturns.g5Type();
            G5TypeSet returns;

            if (methodReturns.isArray())
            {
                if (methodReturns.isRequired())
                    returns = ReadableArrayG5Type.of(g5Type).asTypeSet();
                else
                    returns = G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(g5Type));
            }
            else
            {
                if (methodReturns.isRequired())
                    returns = g5Type.asTypeSet();
                else
                    returns = G5TypeSet.typeSetUndef(g5Type);
            }

            // The return set is wrapped as a specialization of the function response type rather
            // than returned bare.
            method = new BslCtMetaFunction(type, methodMd.name(), methodMd.name(), list(SoapFunctionResponseG5Type.INSTANCE
                .specialize(returns)), params);
        }

        return method;
    }

    /**
     * Functions are built in one batch and then registered by looking each operation up by name. A
     * missing entry throws IllegalStateException instead of registering null.
     */
    private void defineMethods()
    {
        Map<String, BslCtMetaMethod> metaMethods = createMetaMethodsForOperations(type, metadata.wsdl());
        for (IMethodRtMetadata methodMd : metadata.wsdl().methods().values())
        {
            BslCtMetaMethod method = metaMethods.get(methodMd.name());
            if (method == null)
                throw new IllegalStateException();

            addMethod(method);
            methods.put(methodMd.name(), method);
        }
    }

    /**
     * Each property accepts Undefined or a one-argument function taking an HTTP request and
     * returning nothing. For operation "GetOrder", the property is named "BeforeRequestGetOrder" /
     * "ПередЗапросомGetOrder".
     */
    private void defineProperties()
    {
        for (IMethodRtMetadata methodMd : metadata.wsdl().methods().values())
        {
            BslCtMetaProperty beforeRequestProp = new BslCtMetaProperty(type,
                Handlers.beforeRequestPropertyName(methodMd.name()),
                G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(1).specialize(
                    G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))), false);
            addProperty(beforeRequestProp);
            beforeRequestProperties.put(methodMd.name(), beforeRequestProp);
        }
    }

    /**
     * Returns the internal map itself, so changes by callers affect this object.
     */
    public Map<String, BslCtMetaMethod> getMethods()
    {
        return methods;
    }

    public Map<String, BslCtMetaProperty> getBeforeRequestProperties()
    {
        return beforeRequestProperties;
    }

    private static final Term BEFORE_REQUEST_PROPERTY = term("BeforeRequest", "ПередЗапросом");

    /**
     * Static name helpers for per-operation handler names and parameters; the private constructor
     * prevents instances.
     */
    public static final class Handlers
    {
        private Handlers()
        {}

        public static final Term SETUP_HEADERS = term("SetupSoapHeaders", "НастроитьЗаголовкиSoap");
        public static final Term SETUP_HEADERS_WRITER_PARAM = term("SoapWriter", "ЗаписьSoap");
        public static final Term SETUP_HEADERS_HEADER_PARAM = OPERATION_HEADER_PARAM;
        /**
         * Aliased to the operation header parameter's types, so the setup-headers handler and the
         * operation function declare the header alike.
         */
        public static final Collection<IG5Type> SETUP_HEADERS_PARAM1_TYPE = OPERATION_HEADER_PARAM_TYPE;

        /**
         * For "GetOrder" this gives "SetupSoapHeadersGetOrder" / "НастроитьЗаголовкиSoapGetOrder".
         */
        public static Term makeSetupHeadersName(String methodName)
        {
            return makeNameWithOperation(SETUP_HEADERS, methodName);
        }

        public static final Term HANDLE_HEADERS = term("HandleSoapHeaders", "ОбработатьЗаголовкиSoap");
        public static final Term HANDLE_HEADERS_PARAM0 = term("Header", "Заголовок");

        /**
         * For "GetOrder" this gives "HandleSoapHeadersGetOrder" /
         * "ОбработатьЗаголовкиSoapGetOrder".
         */
        public static Term makeHandleHeadersName(String methodName)
        {
            return makeNameWithOperation(HANDLE_HEADERS, methodName);
        }

        public static Term beforeRequestPropertyName(String methodName)
        {
            return makeNameWithOperation(BEFORE_REQUEST_PROPERTY, methodName);
        }

        // Appends the operation name to both the English and Russian forms of the term
        private static Term makeNameWithOperation(Term name, String methodName)
        {
            // No separator is inserted, and the operation name keeps its case.
            return term(name.en() + methodName, name.ru() + methodName);
        }
    }

    private static final Term OPERATION_HEADER_PARAM = term("HeaderParameter", "ПараметрЗаголовков");

    /**
     * Shared by the trailing parameter of every operation function and by
     * Handlers.SETUP_HEADERS_PARAM1_TYPE.
     */
    private static final Collection<IG5Type> OPERATION_HEADER_PARAM_TYPE = list(ObjectG5Type.INSTANCE,
        UndefinedG5Type.INSTANCE);
}
