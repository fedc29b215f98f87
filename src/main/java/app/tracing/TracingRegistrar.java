/*
 * Rebuilds a registrar's component list so each named component gets a TracedComponent as its
 * factory. Interfaces, dependencies, instantiation, type and published events are copied from the
 * original. Unnamed components are added untouched, and the list keeps the registrar's order.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.CommonInterceptor;
import components.Component;

import java.util.ArrayList;
import java.util.List;

public class TracingRegistrar implements CommonInterceptor {
    @Override
    public List<Component<?>> getComponents(ComponentRegistrar componentRegistrar) {
        ArrayList<Component<?>> components = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            // The name labels the trace section, so components without one keep their original
            // factory.
            if (name != null) {
                // The original component is captured by the wrapper before this variable is
                // replaced, so tracing still calls the original factory.
                component = new Component<>(
                        name,
                        component.providedInterfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        new TracedComponent(name, component),
                        component.publishedEvents
                        );
            }
            components.add(component);
        }
        return components;
    }
}
