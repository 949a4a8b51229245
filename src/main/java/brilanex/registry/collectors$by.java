/*
 * Fetches the collector map stored for a metric through lookup and, when there is one, turns the
 * label values into its child through label-collector.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The labelled child of the collector stored for the metric, or nil where none is stored. */
public final class collectors$by extends AFunction {
   public static final Var const__0 = RT.var("brilanex.registry.collectors", "lookup");
   public static final Var const__1 = RT.var("brilanex.registry.collectors", "label-collector");

   public static Object invokeStatic(Object collectors, Object metric, Object labels, Object options) {
      Object collector = ((IFn)const__0.getRawRoot()).invoke(collectors, metric, options);
      // An unknown metric returns nil here before label-collector runs, so no register delay is
      // forced and nothing reaches the registry.
      return collector == null ? null : ((IFn)const__1.getRawRoot()).invoke(labels, collector);
   }

   public Object invoke(Object collectors, Object metric, Object labels, Object options) {
      return invokeStatic(collectors, metric, labels, options);
   }
}
