/*
 * Appends a then b to the caller's builder and registers the whole builder text under key. The
 * builder keeps the appended text afterwards.
 */
package provider.algorithms;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class BuilderAlgorithmRegistrar {
  public static void appendAndRegisterVoid(StringBuilder buf, String a, String b, ConfigurableProvider provider, String key) {
    buf.append(a);
    buf.append(b);
    provider.addAlgorithm(key, buf.toString());
  }
}
