/*
 * Acts as a crypto engine factory that returns a javax.crypto KeyAgreement for an algorithm name,
 * and also as a reward item with an empty type and an amount of one.
 */
package ads.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

import internal.CryptoEngineFactory;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public class KeyAgreementFactory implements RewardItem, CryptoEngineFactory {
    /**
     * The int argument is ignored.
     */
    public KeyAgreementFactory(int i) {}

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup.
        return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public int getAmount() {
        return 1;
    }
}
