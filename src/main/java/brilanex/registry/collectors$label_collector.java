/*
 * Ties registration to first use: by reaches this function, and forcing the shared :register delay
 * puts the instance into the registry before the child is returned.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.prometheus.client.SimpleCollector;

/** The child of the instance for the label values, registering the instance on first use. */
public final class collectors$label_collector extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "register");
   public static final Var const__1 = RT.var("clojure.core", "deref");
   public static final Var const__2 = RT.var("clojure.core", "into-array");

   public static Object invokeStatic(Object labels, Object collector) {
      // The delay runs its body once and caches the instance, so repeated labelling never
      // registers twice.
      Object register = RT.get(collector, const__0);
      // The label values become a String array; the Prometheus client throws
      // IllegalArgumentException when their count differs from the label names, as for ["get"
      // "extra"].
      return ((SimpleCollector)((IFn)const__1.getRawRoot()).invoke(register)).labels((String[])((IFn)const__2.getRawRoot()).invoke(String.class, labels));
   }

   public Object invoke(Object labels, Object collector) {
      return invokeStatic(labels, collector);
   }
}
