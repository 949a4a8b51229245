/*
 * Evaluates a proxy of DynamicClassLoader inside nrepl.middleware.sideloader and checks both its
 * class and its behaviour: the overridden findClass answers loadClass, and addURL and getURLs come
 * from DynamicClassLoader.
 */
package nrepl.middleware.sideloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import clojure.java.api.Clojure;
import clojure.lang.Indexed;

import nrepl.middleware.sideloader.proxy$clojure.lang.DynamicClassLoader$ff19274a;

import org.junit.jupiter.api.Test;

/** Clojure's proxy over DynamicClassLoader in nrepl.middleware.sideloader, as nREPL's sideloader builds it. */
class SideloaderProxyTest {
   @Test
   void proxyIsTheCompiledClassAndCallsItsMappedFnsOrDynamicClassLoader() {
      // The proxy overrides only findClass, so loading the unknown name "sideloaded.Found" reaches
      // it and returns String, while addURL and getURLs run the superclass methods unchanged.
      Indexed result = (Indexed)Clojure.var("clojure.core", "load-string").invoke("""
            (ns nrepl.middleware.sideloader)
            (let [loader (proxy [clojure.lang.DynamicClassLoader] []
                           (findClass [name] (if (= name "sideloaded.Found") String (throw (ClassNotFoundException. name)))))]
              (.addURL loader (java.net.URL. "file:/sideloaded/"))
              [loader (.loadClass loader "sideloaded.Found") (mapv str (.getURLs loader))])
            """);
      // The proxy class must be the same Class object as the imported one, which holds only if
      // evaluating the proxy in this namespace reuses that class instead of defining a new one.
      assertSame(DynamicClassLoader$ff19274a.class, result.nth(0).getClass());
      assertSame(String.class, result.nth(1));
      assertEquals(Clojure.read("[\"file:/sideloaded/\"]"), result.nth(2));
   }
}
