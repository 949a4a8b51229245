/*
 * Walks the three-level store, namespace to subsystem to name, unregistering each collector map it
 * holds, then discards the store and returns a fresh one from initialize.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/** Unregisters every collector map in the store, and returns an empty store. */
public final class collectors$clear extends AFunction {
   public static final Var const__0 = RT.var("brilanex.registry.collectors", "unregister");
   public static final Var const__1 = RT.var("brilanex.registry.collectors", "initialize");

   public static Object invokeStatic(Object collectors) {
      // Each unregister call returns a new persistent store, which is dropped; the loops keep
      // reading the original maps, so removing entries never disturbs the walk.
      for (Object subsystems : ((Map)collectors).values()) {
         for (Object names : ((Map)subsystems).values()) {
            for (Object collector : ((Map)names).values()) {
               ((IFn)const__0.getRawRoot()).invoke(collectors, collector);
            }
         }
      }

      return ((IFn)const__1.getRawRoot()).invoke();
   }

   public Object invoke(Object collectors) {
      return invokeStatic(collectors);
   }
}
