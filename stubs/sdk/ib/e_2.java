// Stand-in for Firebase Performance's gauge metric reading (obfuscated name the app code uses).
package ib;

public class e_2 {
}
