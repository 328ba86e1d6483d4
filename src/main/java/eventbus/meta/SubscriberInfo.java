/*
 * Exposes a subscriber class, its SubscriberMethod array and a further SubscriberInfo returned by
 * getSuperInfo.
 */
package eventbus.meta;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {
  Class<?> getSubscriberClass();

  SubscriberMethod[] getMethods();

  SubscriberInfo getSuperInfo();
}
