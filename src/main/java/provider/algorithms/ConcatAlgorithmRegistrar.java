/*
 * Registers value under key, then returns head joined to tail. The returned text has no link to
 * the registration.
 */
package provider.algorithms;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class ConcatAlgorithmRegistrar {
  public static String registerAndConcat(ConfigurableProvider provider, String key, String value, String head, String tail) {
    provider.addAlgorithm(key, value);
    return head + tail;
  }
}
