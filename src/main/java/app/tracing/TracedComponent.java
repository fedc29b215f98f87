/*
 * Wraps a component's factory so each instantiation runs inside an android.os.Trace section
 * labelled with the component's name. The section's timing covers exactly the factory call.
 */
package app.tracing;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentRegistrar2;

public final class TracedComponent implements ComponentRegistrar2 {

    public final String name;
    public final Component<?> component;

    @Override
    public final Object invoke(ComponentContainer componentContainer) {
        String name = this.name;
        Component<?> component = this.component;
        try {
            Trace.beginSection(name);
            // endSection sits in finally, so the section closes even when the factory throws.
            return component.factory.invoke(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    public TracedComponent(String name, Component<?> component) {
        this.name = name;
        this.component = component;
    }
}
