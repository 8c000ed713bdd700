// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a module of the ads component (only its type is named).
package i7;

public class j21 {
}
