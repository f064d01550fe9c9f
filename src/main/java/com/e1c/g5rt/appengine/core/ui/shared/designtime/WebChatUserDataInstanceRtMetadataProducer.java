/*
 * Builds structural runtime metadata for a web chat user data instance, with string-typed fields
 * for full name, email and phone. Each field is filled by the same three-step choice: a value
 * already held in a WebChatUserDataResolvedValues holder, then the instance's own value converted
 * through the subsystem services, then the implicit default for the string type. If no default can
 * be produced, a diagnostic is added against the container and that field is left out of the built
 * metadata. The three fields are handled in a fixed order that reuses the same two locals.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.WebChatUserDataConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.WebChatUserDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class WebChatUserDataInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<WebChatUserDataInstance>
{

    /**
     * No-argument constructor marked for injection, which lets the generated Dagger factory create
     * instances.
     */
    @Inject
    public WebChatUserDataInstanceRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(Object value)
    {
        // Routes only WebChatUserDataInstance values to this producer.
        return value instanceof WebChatUserDataInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(WebChatUserDataInstance instance, EObject container,
        EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        WebChatUserDataResolvedValues resolvedValues = new WebChatUserDataResolvedValues();
        // Every result carries WebChatUserDataG5Type whichever fields end up set below.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
            .setType(WebChatUserDataG5Type.INSTANCE);
        // valueMd and fieldFeature are reassigned for each of the three fields, so a value left
        // over from an earlier field never reaches a later one.
        IValueRtMetadata valueMd;
        EStructuralFeature fieldFeature;

        valueMd = resolvedValues.getResolvedFullName();
        Object fullName = instance.getFullName();
        if (valueMd != null)
        {
            builder.setFieldValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM, valueMd);
        }
        else if (fullName != null)
        {
            // Looks up the EMF feature by the English property name, so the services can tie the
            // converted value to this feature of the instance.
            fieldFeature = instance.eClass().getEStructuralFeature(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM.en());
            // The result is set without a null check, unlike the default branch below.
            valueMd = services.produceValueMetadataOrImplicitDefault(fullName, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
            builder.setFieldValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM, valueMd);
        }
        else
        {
            // Uses a NullDiagnosticRegistrar instead of the services' reporter; a null result is
            // reported once below as a missing default.
            valueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
            if (valueMd == null)
            {
                // The diagnostic is attached to the container, with the property name shown in the
                // language given by services.langAlias(); the field stays unset.
                services.diagnosticsReporter().addDiagnostics(container, 
                        IMessageList.Messages.property_has_no_default_value(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM.inLang(services.langAlias())));
            }
            else
            {
                builder.setFieldValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM, valueMd);
            }
        }

        // Email follows the same precedence as full name: resolved value, then instance value,
        // then implicit string default.
        valueMd = resolvedValues.getResolvedEmail();
        Object email = instance.getEmail();
        if (valueMd != null)
        {
            builder.setFieldValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM, valueMd);
        }
        else if (email != null)
        {
            fieldFeature = instance.eClass().getEStructuralFeature(WebChatUserDataConstants.EMAIL_PROPERTY_TERM.en());
            valueMd = services.produceValueMetadataOrImplicitDefault(email, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
            builder.setFieldValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM, valueMd);
        }
        else
        {
            valueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
            if (valueMd == null)
            {
                services.diagnosticsReporter().addDiagnostics(container, 
                        IMessageList.Messages.property_has_no_default_value(WebChatUserDataConstants.EMAIL_PROPERTY_TERM.inLang(services.langAlias())));
            }
            else
            {
                builder.setFieldValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM, valueMd);
            }
        }

        // Phone uses the same precedence again.
        valueMd = resolvedValues.getResolvedPhone();
        Object phone = instance.getPhone();
        if (valueMd != null)
        {
            builder.setFieldValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM, valueMd);
        }
        else if (phone != null)
        {
            fieldFeature = instance.eClass().getEStructuralFeature(WebChatUserDataConstants.PHONE_PROPERTY_TERM.en());
            valueMd = services.produceValueMetadataOrImplicitDefault(phone, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
            builder.setFieldValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM, valueMd);
        }
        else
        {
            valueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
            if (valueMd == null)
            {
                services.diagnosticsReporter().addDiagnostics(container, 
                        IMessageList.Messages.property_has_no_default_value(WebChatUserDataConstants.PHONE_PROPERTY_TERM.inLang(services.langAlias())));
            }
            else
            {
                builder.setFieldValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM, valueMd);
            }
        }

        // Fields whose default was missing are absent, so the built metadata can hold fewer than
        // three fields.
        return builder.build();
    }

}
