/*
 * Turns a name written in a project element into the element kind and qualified name of the entity
 * it refers to. resolve checks that the name is non-empty, then looks up the entity's index
 * metadata. It finds the project type behind the index's reference type and asks the common
 * data-schema service for a provider registered for that type class. Each failure returns null,
 * and the empty-name and unsupported-kind failures also report a diagnostic against the name
 * holder.
 */
package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ElementInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.google.common.base.Strings;

/**
 * Сервис определения информации об элементе сущности.
 *
 */
public final class EntityProduceTimeElementInfoResolver
    implements IElementInfoResolver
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
    public EntityProduceTimeElementInfoResolver( ProjectElementDiagnosticsReporter aReporter,
        EntityProduceTimeResolver aEntityResolver, IDataSchemaCommonService aDataSchemaCommonService )
    {
        reporter = aReporter;
        entityResolver = aEntityResolver;
        dataSchemaCommonService = aDataSchemaCommonService;
    }

    @Override
    public ElementInfo resolve( ElementNameHolder aInitialName )
    {
        // A null or empty name is reported with PDC-008 and never reaches the entity resolver.
        if( Strings.isNullOrEmpty( aInitialName.getName() ) )
        {
            // The yaml message list is named in full because this package has its own
            // IMessageList, which is used below for DS-003.
            reporter.addDiagnostics( aInitialName,
                com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages
                    .element_name_must_not_be_empty(),
                "PDC-008" ); //$NON-NLS-1$
            return null;
        }
        // A null index ends resolution without a diagnostic from this class.
        IEntityIndexMetadata index = entityResolver.resolveMd( aInitialName.getName(), aInitialName, null );
        if( index == null )
            return null;

        IDataSchemaElementCommonProvider elementCommonProvider = null;

        // A missing project type and a type class with no registered provider both fall through to
        // the same DS-003 report.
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
        // The kind comes from the matched provider, and the name is the qualified form of the
        // entity's name.
        return new ElementInfo( elementCommonProvider.getElementKind(), G5ProjectUtils.getQName(
            index.entityName() ) );
    }
}
