// Stand-in for the crypto-engine factory inside the Google Mobile Ads SDK, under the name the code uses.
package internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface CryptoEngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
