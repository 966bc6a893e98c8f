// Stand-in for App Inventor's component runtime (not served anywhere reachable):
// what EventDispatcher hands each registered event to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
