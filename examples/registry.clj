;; A short example of brilanex.registry.collectors. Run it with `mvn -B -q compile exec:exec`.
(require '[brilanex.registry.collectors :as c])
(import '[io.prometheus.client CollectorRegistry Counter Gauge])

(def registry (CollectorRegistry.))

(defn show [step]
  (println step)
  (doseq [[name labels] [["app_http_requests_total" ["get"]] ["app_http_requests_total" ["post"]] ["app_queue_size" []]]]
    (println " " name labels "=" (.getSampleValue registry name (into-array String (when (seq labels) ["method"])) (into-array String labels)))))

(def requests (c/prepare registry :app/requests-total
                         (-> (Counter/build) (.help "Requests served.") (.labelNames (into-array String ["method"])))
                         {:subsystem "http"}))
(def queue-size (c/prepare registry :app/queue-size (-> (Gauge/build) (.help "Jobs waiting.")) {}))

(def collectors (-> (c/initialize) (c/register requests) (c/insert queue-size)))
(show "Registered the counter, inserted the gauge:")

(.inc (c/by collectors :app/requests-total ["get"] {:subsystem "http"}))
(.inc (c/by collectors :app/requests-total ["get"] {:subsystem "http"}))
(.inc (c/by collectors :app/requests-total ["post"] {:subsystem "http"}))
(.set (c/by collectors :app/queue-size [] {}) 7.0)
(show "Counted get twice and post once, set the gauge (by registers it on first use):")

(println "by for a metric never stored:" (c/by collectors :app/unknown ["get"] {}))

(def collectors (c/unregister collectors requests))
(show "Unregistered the counter:")

(def collectors (c/clear collectors))
(show "Cleared the rest:")
(println "The store:" collectors)
