/*
 * Appends a to the caller's builder and registers the resulting text under key. The builder stays
 * modified.
 */
package provider.algorithms;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class SimpleAlgorithmRegistrar {
  public static void appendAndRegisterSimple(StringBuilder buf, String a, ConfigurableProvider provider, String key) {
    buf.append(a);
    provider.addAlgorithm(key, buf.toString());
  }
}
