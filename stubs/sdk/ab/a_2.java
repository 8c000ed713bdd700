// Stand-in for Firebase Performance's AndroidLogger (obfuscated name the app code uses).
package ab;

public class a_2 {
}
