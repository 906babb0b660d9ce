/* Stand-in: replaces the app builder's component runtime, with only what the services screen calls. */
package com.google.appinventor.components.runtime;

/**
 * App Inventor's interface also declares canDispatchEvent; this stub has only dispatchEvent.
 */
public interface HandlesEventDispatching {
  /** Runs the handler of the event that the component fired under the registered name. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
