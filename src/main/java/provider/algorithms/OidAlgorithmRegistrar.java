/*
 * Registers key against the given object identifier, with prefix joined to suffix as the
 * implementation name, for example "ab" from "a" and "b".
 */
package provider.algorithms;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class OidAlgorithmRegistrar {
  public static void registerOidAlgorithm(String prefix, String suffix, ConfigurableProvider provider, String key, ASN1ObjectIdentifier oid) {
    provider.addAlgorithm(key, oid, prefix + suffix);
  }
}
