/*
 * Appends a and b to buf, registers the combined text under key, and returns a new empty builder.
 * For example, buf "p", a "q" and b "r" registers "pqr".
 */
package provider.algorithms;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class AppendingAlgorithmRegistrar {
  public static StringBuilder appendAndRegister(StringBuilder buf, String a, String b, ConfigurableProvider provider, String key) {
    buf.append(a);
    buf.append(b);
    provider.addAlgorithm(key, buf.toString());
    return new StringBuilder();
  }
}
