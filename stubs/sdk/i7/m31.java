// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a type that one of the component's providers gives (only its type is named).
package i7;

public class m31 {
}
