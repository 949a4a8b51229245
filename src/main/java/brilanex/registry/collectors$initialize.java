/*
 * Supplies the empty map that insert and register grow, and that clear returns after unregistering
 * everything.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;

/** An empty collectors store. */
public final class collectors$initialize extends AFunction {
   public static Object invokeStatic() {
      return PersistentArrayMap.EMPTY;
   }

   public Object invoke() {
      return invokeStatic();
   }
}
