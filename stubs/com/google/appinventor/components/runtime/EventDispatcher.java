/* Stand-in: replaces the app builder's component runtime, with only what the services screen calls. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Routes components' events to the screen that registered a handler name for them. */
public class EventDispatcher {
  /** For each screen, the component names registered for each event name. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registered = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registered.computeIfAbsent(dispatcher, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    names(dispatcher, eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Hands the event to the screen once for each name registered for it there. */
  public static void dispatchEvent(HandlesEventDispatching dispatcher, Component component, String eventName, Object... args) {
    // Here it returns nothing and takes the screen as an argument; App Inventor's dispatchEvent
    // takes the component first and returns whether a handler ran.
    for (String componentName : new ArrayList<>(names(dispatcher, eventName))) {
      dispatcher.dispatchEvent(component, componentName, eventName, args);
    }
  }

  private static Set<String> names(HandlesEventDispatching dispatcher, String eventName) {
    Map<String, Set<String>> events = registered.get(dispatcher);
    Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new LinkedHashSet<>() : names;
  }
}
