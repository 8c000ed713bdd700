// Stand-in for an SDK's embedded Dagger internal (the SDK is unknown; see notes D-home-ui), under the obfuscated name the code uses: a dependency of a9.o_2 (only its type is named).
package a9;

public class i0_2 {
}
