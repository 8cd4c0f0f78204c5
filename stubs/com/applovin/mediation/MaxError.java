// Stand-in for AppLovin MAX's MaxError: why a load or display failed (its toString says).
package com.applovin.mediation;

public interface MaxError {
}
