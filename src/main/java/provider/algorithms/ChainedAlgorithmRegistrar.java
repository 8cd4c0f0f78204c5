/*
 * Appends a, registers the builder text under key, then returns a fresh builder already holding
 * tail for the next entry.
 */
package provider.algorithms;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class ChainedAlgorithmRegistrar {
  public static StringBuilder appendRegisterAndStart(StringBuilder buf, String a, ConfigurableProvider provider, String key, String tail) {
    buf.append(a);
    provider.addAlgorithm(key, buf.toString());
    return new StringBuilder().append(tail);
  }
}
