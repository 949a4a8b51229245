/*
 * Reads a collector map from the nested store, computing the metric's path with the same options
 * prepare was given.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The collector map stored for the metric, or nil. */
public final class collectors$lookup extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "get-in");
   public static final Var const__1 = RT.var("brilanex.registry.utils", "metric->path");

   public static Object invokeStatic(Object collectors, Object metric, Object options) {
      // get-in returns nil when any level is missing, so a different :subsystem than at prepare
      // time finds nothing, as the call with {} shows.
      return ((IFn)const__0.getRawRoot()).invoke(collectors, ((IFn)const__1.getRawRoot()).invoke(metric, options));
   }

   public Object invoke(Object collectors, Object metric, Object options) {
      return invokeStatic(collectors, metric, options);
   }
}
