package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BaseStandardClientApplicationWithSectionsRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ClientApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.UIGeneratorHelper;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;

/**
 * Producer for standard client applications with sections that extends the base producer with UI
 * facade information and client-application metadata. In the collect phase it declares the facade
 * info under the component's English qualified name and collects the client-application extras. In
 * the produce phase it generates the facade info for the requested path and then produces the
 * client-application extras for the same path.
 */
public final class StandardClientApplicationWithSectionsComponentRtMetadataProducer extends
        BaseStandardClientApplicationWithSectionsRtMetadataProducer {
    /**
     * Single shared instance; the private constructor below prevents others from being created.
     */
    public static final StandardClientApplicationWithSectionsComponentRtMetadataProducer INSTANCE = new StandardClientApplicationWithSectionsComponentRtMetadataProducer();

    private StandardClientApplicationWithSectionsComponentRtMetadataProducer() {

    }

    /**
     * Declares the UI facade info before delegating, both keyed by the component's English
     * qualified name, so the later produce phase has paths to generate for.
     */
    @Override
    public void collectAdditionalRtMetadata(UserUiComponentDescriptor component, ICollectTimeServices services) {
        UIGeneratorHelper.declareMetaDataMdUiFacadeInfo(component.getQNames().en(), services);
        ClientApplicationRtMetadataProducer.collectAdditional(component, services);
    }

    @Override
    public void produceAdditionalMetadata(RtMetadataPath path, UserUiComponentDescriptor component,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The cast requires the component to inherit through a ClientApplicationInstance; facade
        // info is generated before the client-application extras for the same path.
        UIGeneratorHelper.generateMdUiFacadeInfo(path, component.getId(), component.getQNames().en(),
                (ClientApplicationInstance) component.getInherits(), services);
        ClientApplicationRtMetadataProducer.produceAdditional(path, component, services);
    }
}
