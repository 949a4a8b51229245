package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.Delay;

import io.prometheus.client.Collector;
import io.prometheus.client.CollectorRegistry;

/** A delay that registers the instance in the registry when first forced, and yields the instance. */
public final class collectors$register_collector_delay extends AFunction {
   public static Object invokeStatic(Object registry, Object instance) {
      return new Delay(new AFunction() {
         public Object invoke() {
            ((CollectorRegistry)registry).register((Collector)instance);
            return instance;
         }
      });
   }

   public Object invoke(Object registry, Object instance) {
      return invokeStatic(registry, instance);
   }
}
