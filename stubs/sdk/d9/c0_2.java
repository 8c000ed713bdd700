// Stand-in for an SDK's embedded Dagger internal (the SDK is unknown; see notes D-home-ui), under the obfuscated name the code uses: a provider (b = get).
package d9;

public interface c0_2 {
    Object b();
}
