/*
 * Dagger component for process-wide services, built from the designtime, common desktop, preview
 * and process modules. It exposes the project reader and has a factory method that creates an
 * ApplicationContainer from ApplicationServices.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.impl.ui.preview.components.ProcessPreviewSupportServices;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.feature.common.desktop.ProcessCommonDesktopServices;
import com.e1c.g5rt.feature.designtime.desktop.ProcessDesigntimeDesktopServices;

import dagger.Component;

/**
 * Under ProcessScope, each scoped binding is created once per component instance.
 */
@ProcessScope
@Component(
    modules = {
        ProcessDesigntimeDesktopServices.class,
        ProcessCommonDesktopServices.class,
        ProcessPreviewSupportServices.class,
        ProcessServices.class})
interface ProcessComponent
{

    IProjectReader projectReader();

    ApplicationContainer createApplicationContainer(ApplicationServices applicationServices);

}
