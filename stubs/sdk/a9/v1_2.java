// Stand-in for an SDK's embedded Dagger internal (the SDK is unknown; see notes D-home-ui), under the obfuscated name the code uses: a provider of the application context (b = get).
package a9;

public class v1_2 {
    private final android.content.Context context;

    public v1_2(android.content.Context context) {
        this.context = context;
    }

    public android.content.Context b() {
        return context;
    }
}
