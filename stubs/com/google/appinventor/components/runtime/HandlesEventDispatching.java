// Stand-in for the component library's HandlesEventDispatching: what EventDispatcher hands events
// to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Gives true where a handler took the event. */
    boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);
}
