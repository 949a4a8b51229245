package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.Delay;

import io.prometheus.client.Collector;
import io.prometheus.client.CollectorRegistry;

/** A delay that unregisters the instance from the registry when first forced, and yields the instance. */
public final class collectors$unregister_collector_delay extends AFunction {
   public static Object invokeStatic(Object registry, Object instance) {
      return new Delay(new AFunction() {
         public Object invoke() {
            ((CollectorRegistry)registry).unregister((Collector)instance);
            return instance;
         }
      });
   }

   public Object invoke(Object registry, Object instance) {
      return invokeStatic(registry, instance);
   }
}
