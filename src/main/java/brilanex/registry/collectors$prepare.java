/*
 * Builds one collector map from a Prometheus builder. The metric and options give a sanitized
 * three-part path that names the instance and keys it in the store. Registration is deferred into
 * two delays that register, label-collector and unregister force later, so nothing here touches
 * the registry. The :lazy? option only adds a warning.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.prometheus.client.SimpleCollector;

/**
 * Creates the collector's instance under the metric's path and returns the collector map: the
 * builder, the instance, the path, and the delays that register and unregister the instance.
 */
public final class collectors$prepare extends AFunction {
   public static final Var const__0 = RT.var("brilanex.registry.utils", "metric->path");
   public static final Keyword const__1 = RT.keyword(null, "collector");
   public static final Keyword const__2 = RT.keyword(null, "instance");
   public static final Keyword const__3 = RT.keyword(null, "path");
   public static final Keyword const__4 = RT.keyword(null, "register");
   public static final Var const__5 = RT.var("brilanex.registry.collectors", "register-collector-delay");
   public static final Keyword const__6 = RT.keyword(null, "unregister");
   public static final Var const__7 = RT.var("brilanex.registry.collectors", "unregister-collector-delay");
   public static final Keyword const__8 = RT.keyword(null, "lazy?");
   public static final Var const__9 = RT.var("brilanex.registry.collectors", "warn-lazy-deprecation!");

   public static Object invokeStatic(Object registry, Object metric, Object collector, Object options) {
      // The path is a vector of exactly three strings, so the three nth calls below always find a
      // value.
      Object path = ((IFn)const__0.getRawRoot()).invoke(metric, options);
      Object namespace = RT.nth(path, 0);
      Object subsystem = RT.nth(path, 1);
      Object name = RT.nth(path, 2);
      // The builder is set and then creates the instance; the client joins the parts with "_" and
      // skips empty ones, so :app/inserted with {} is named app_inserted.
      Object instance = ((SimpleCollector.Builder)collector).namespace((String)namespace).subsystem((String)subsystem).name((String)name).create();
      // Both delays capture the same registry and instance and start unforced, which is why
      // preparing alone leaves the registry's name set empty.
      Object collector_map = RT.mapUniqueKeys(new Object[]{const__1, collector, const__2, instance, const__3, path, const__4, ((IFn)const__5.getRawRoot()).invoke(registry, instance), const__6, ((IFn)const__7.getRawRoot()).invoke(registry, instance)});
      // A truthy :lazy? passes the map through the warning, which returns it as is, so the result
      // has the same five keys either way.
      return RT.booleanCast(RT.get(options, const__8)) ? ((IFn)const__9.getRawRoot()).invoke(collector_map) : collector_map;
   }

   public Object invoke(Object registry, Object metric, Object collector, Object options) {
      return invokeStatic(registry, metric, collector, options);
   }
}
