/*
 * Loads both namespaces through require and checks them by evaluating Clojure source strings,
 * comparing each result with a form read by Clojure.read. The helpers defined once before all
 * tests build a counter builder with one label "method", read a sample value, and list the metric
 * family names a registry exposes. Each test makes its own CollectorRegistry, so names never clash
 * between tests.
 */
package brilanex.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs of brilanex.registry.utils and brilanex.registry.collectors, loaded as a Clojure caller loads them. */
class CollectorsTest {
   static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");

   static Object eval(String code) {
      // load-string evaluates every form in the string and returns the value of the last one.
      return LOAD_STRING.invoke(code);
   }

   static void assertEval(String expected, String code) {
      // Persistent collections compare by value through equals, so vectors, sets, maps and numbers
      // such as 2.0 match their printed forms.
      assertEquals(Clojure.read(expected), eval(code));
   }

   @BeforeAll
   static void require() {
      // The alias c, and the alias u and helpers defined next, go into the namespace bound to
      // *ns*, where later load-string calls also evaluate.
      Clojure.var("clojure.core", "require").invoke(Clojure.read("[brilanex.registry.collectors :as c]"));
      // sample passes the label name "method" only when label values are given, so both arrays
      // stay the same length.
      eval("""
            (require '[brilanex.registry.utils :as u])
            (import '[io.prometheus.client CollectorRegistry Counter])
            (defn counter [] (-> (Counter/build) (.help "Requests.") (.labelNames (into-array String ["method"]))))
            (defn sample [registry name & labels]
              (.getSampleValue registry name (into-array String (when labels ["method"])) (into-array String labels)))
            (defn names [registry] (set (map #(.name %) (enumeration-seq (.metricFamilySamples registry)))))
            """);
   }

   @Test
   void requireLoadsBothNamespacesWithTheirVarsAndMetadata() {
      // Checks that every interned var is bound, that both libs are recorded as loaded, and that
      // exactly these four collectors vars are private.
      assertEval("[true true #{register-collector-delay unregister-collector-delay warn-lazy-deprecation! label-collector}]", """
            [(every? bound? (concat (vals (ns-interns 'brilanex.registry.utils)) (vals (ns-interns 'brilanex.registry.collectors))))
             (every? (set (loaded-libs)) '[brilanex.registry.utils brilanex.registry.collectors])
             (set (keys (filter (comp :private meta val) (ns-interns 'brilanex.registry.collectors))))]
            """);
      // The arglists show that metric->path destructures :subsystem from its options map.
      assertEval("[[metric {:keys [subsystem]}]]", "(:arglists (meta #'u/metric->path))");
   }

   @Test
   void joinSubsystemAndMetricToPath() {
      // Covers each branch of join-subsystem: both parts joined, an empty first part and a nil
      // second part.
      assertEval("[\"a_b\" \"b\" \"a\"]", "[(u/join-subsystem \"a\" \"b\") (u/join-subsystem \"\" \"b\") (u/join-subsystem \"a\" nil)]");
      // Shows a keyword, a string without a namespace, and a symbol with a string subsystem, each
      // sanitized part by part.
      assertEval("[[\"my_app\" \"server\" \"http_requests\"] [\"\" \"\" \"up\"] [\"a_b\" \"c:d\" \"e_f\"]]", """
            [(u/metric->path :my.app/http-requests {:subsystem :server})
             (u/metric->path "up" {})
             (u/metric->path 'a.b/e?f {:subsystem "c:d"})]
            """);
   }

   @Test
   void preparedCollectorIsRegisteredAndFoundByItsMetric() {
      // register makes the family app_http_requests visible at once; lookup with the prepare
      // options returns the identical map, while {} yields another path and nil.
      assertEval("[[\"app\" \"http\" \"requests_total\"] true #{\"app_http_requests\"} nil]", """
            (let [registry (CollectorRegistry.)
                  collector (c/prepare registry :app/requests-total (counter) {:subsystem "http"})
                  collectors (c/register (c/initialize) collector)]
              [(:path collector)
               (identical? collector (c/lookup collectors :app/requests-total {:subsystem "http"}))
               (names registry)
               (c/lookup collectors :app/requests-total {})])
            """);
   }

   @Test
   void byLabelsAStoredCollectorAndRegistersItOnFirstUse() {
      // Nothing is registered after insert; the first by call registers, two increments read back
      // as 2.0, an unknown metric gives nil, and two label values throw.
      assertEval("[#{} 2.0 nil \"Incorrect number of labels.\"]", """
            (let [registry (CollectorRegistry.)
                  collectors (c/insert (c/initialize) (c/prepare registry :app/requests-total (counter) {:subsystem "http"}))
                  before (names registry)]
              (.inc (c/by collectors :app/requests-total ["get"] {:subsystem "http"}))
              (.inc (c/by collectors :app/requests-total ["get"] {:subsystem "http"}))
              [before (sample registry "app_http_requests_total" "get") (c/by collectors :app/unknown ["get"] {})
               (try (c/by collectors :app/requests-total ["get" "extra"] {:subsystem "http"})
                    (catch IllegalArgumentException e (.getMessage e)))])
            """);
   }

   @Test
   void unregisterDeleteAndClearEmptyTheRegistryAndTheStore() {
      // registered is registered then removed, inserted is registered by its by call, and never is
      // only deleted from the store; clear then empties the store and unregisters app_inserted.
      assertEval("[#{\"app_inserted\"} (\"inserted\") {\"app\" {\"\" {}}} #{\"app_inserted\"} {} #{}]", """
            (let [registry (CollectorRegistry.)
                  registered (c/prepare registry :app/registered (counter) {})
                  inserted (c/prepare registry :app/inserted (counter) {})
                  never (c/prepare registry :app/never (counter) {})
                  collectors (-> (c/initialize) (c/register registered) (c/insert inserted) (c/insert never))
                  _ (c/by collectors :app/inserted ["get"] {})
                  collectors (-> collectors (c/unregister registered) (c/unregister never))]
              [(names registry) (keys (get-in collectors ["app" ""])) (c/delete collectors inserted) (names registry)
               (c/clear collectors) (names registry)])
            """);
   }

   @Test
   void lazyOptionWarnsAndLeavesTheCollectorMapUnchanged() {
      // The warning text must match exactly, including println's newline; the map keeps its five
      // keys and the registry stays empty.
      assertEval("[true #{:collector :instance :path :register :unregister} #{}]", """
            (let [registry (CollectorRegistry.)
                  err (java.io.StringWriter.)
                  collector (binding [*err* err] (c/prepare registry :app/lazy (counter) {:lazy? true}))]
              [(= (str "WARNING: lazy registration of " (:instance collector) " (from " (:collector collector)
                       ") is deprecated; it is registered by register.\\n")
                  (str err))
               (set (keys collector))
               (names registry)])
            """);
   }
}
