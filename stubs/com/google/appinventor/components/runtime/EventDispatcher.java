// Stand-in for the component library's EventDispatcher: the dispatchers registered for each event,
// and the handing out of a raised event to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    /** A dispatcher and the component name it registered an event under. */
    private record Registration(HandlesEventDispatching dispatcher, String componentName) {
    }

    /** The registrations of each event name. */
    private static final Map<String, Set<Registration>> registrations = new HashMap<>();

    public static void registerEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Registration(dispatcher, componentName));
    }

    public static void unregisterEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
        final Set<Registration> registered = registrations.get(eventName);
        if (registered != null) {
            registered.remove(new Registration(dispatcher, componentName));
        }
    }

    /** The name a handler of the component's event is bound under, for example "RunningInfo$BackPressed". */
    public static String makeFullEventName(final String componentName, final String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Hands the event to each dispatcher registered for it, and gives true where one took it. A
     * dispatcher may unregister while the event is handed out.
     */
    public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
        boolean handled = false;
        for (final Registration registration : new ArrayList<>(registrations.getOrDefault(eventName, Set.of()))) {
            handled |= registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args);
        }
        return handled;
    }
}
