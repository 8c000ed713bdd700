// Stand-in for Firebase Performance's Timer (obfuscated name the app code uses).
package hb;

public class e_2 {
}
