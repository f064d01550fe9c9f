/*
 * Lists the types of an entity named in a project element that a data-schema element provider can
 * describe. It runs the same checks as EntityProduceTimeElementInfoResolver: a non-empty name, an
 * entity index, a project type and a provider for its type class. It returns null on the same
 * failures, adding diagnostics in the same cases. On success it walks every type in the type pack
 * of the entity's reference type and wraps each accepted one as G5ProjectTypeTypeInfo.
 */
package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectTypeTypeInfo;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Разрешитель информации об описаниях типов.
 *
 */
public class G5ProjectTypeTypeInfoResolver
    implements ITypeInfoResolver<G5ProjectTypeTypeInfo>
{
    private final ProjectElementDiagnosticsReporter reporter;
    private final EntityProduceTimeResolver entityResolver;
    private final IDataSchemaCommonService dataSchemaCommonService;

    /**
     * Конструктор.
     *
     * @param aReporter репортер диагностики
     * @param aEntityResolver Разрешитель метаданных сущностей.
     * @param aDataSchemaCommonService сервис поддержки общих сценариев для разных видов объектов, которые используют
     *        схему данных
     */
    public G5ProjectTypeTypeInfoResolver( ProjectElementDiagnosticsReporter aReporter,
        EntityProduceTimeResolver aEntityResolver, IDataSchemaCommonService aDataSchemaCommonService )
    {

        reporter = aReporter;
        entityResolver = aEntityResolver;
        dataSchemaCommonService = aDataSchemaCommonService;
    }

    @Override
    public Collection<G5ProjectTypeTypeInfo> resolve( ElementNameHolder aInitialName )
    {
        // Null or empty names get PDC-008 from the yaml message list, which is fully qualified
        // because the local IMessageList has the same simple name.
        if( Strings.isNullOrEmpty( aInitialName.getName() ) )
        {
            reporter.addDiagnostics( aInitialName,
                com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages
                    .element_name_must_not_be_empty(),
                "PDC-008" ); //$NON-NLS-1$
            return null;
        }
        // An unknown entity returns null without a diagnostic from this class.
        IEntityIndexMetadata index = entityResolver.resolveMd( aInitialName.getName(), aInitialName, null );
        if( index == null )
            return null;

        IDataSchemaElementCommonProvider elementCommonProvider = null;

        // An unsupported project type and an unregistered type class both end in DS-003.
        IG5ProjectType elementType = G5ProjectUtils.findElementTypeByG5Type( index.getReferenceType() );
        if( elementType != null )
        {
            elementCommonProvider = dataSchemaCommonService.findElementCommonProviderByElementTypeClass( elementType
                .getTypeClass() );
        }
        if( elementCommonProvider == null )
        {
            reporter.addDiagnostics( aInitialName, IMessageList.Messages.unsupported_element_kind(), "DS-003" ); //$NON-NLS-1$
            return null;
        }

        // The result is immutable and keeps the order in which the type pack yields its types.
        ImmutableList.Builder<G5ProjectTypeTypeInfo> typeInfoBuilder = ImmutableList.builder();
        for( IG5ProjectType type : index.getReferenceType().getTypePack().getAllTypes() )
        {
            // Types whose class maps to no type kind for this provider are dropped. An entity with
            // no describable types therefore yields an empty list, not null, so callers must tell
            // null (resolution failed) apart from empty.
            if( elementCommonProvider.findTypeKindByTypeClass( type.getTypeClass() ) == null )
            {
                continue;
            }

            typeInfoBuilder.add( G5ProjectTypeTypeInfo.create( elementCommonProvider, type ) );
        }
        return typeInfoBuilder.build();
    }
}
